/*
 * Reconciles the product detail screen with each emitted cart. The presenter's main product is
 * matched by id against the cart lines and is either taken from the cart with its quantity or
 * cleared, then shown. Each suggestion is then checked against the cart, and entries whose
 * quantity no longer matches are replaced and the list is redrawn. All of the state it reads and
 * writes is the presenter's productShort and suggestionItems.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import io.reactivex.functions.Consumer

import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.entity.catalog.clearQuantity
import ru.quasalor.market.util.replaceWhen

internal class ProductDetailsPresenterSubscribeToCartClosure(private val presenter: ProductDetailsPresenter) : Consumer<Cart> {

    override fun accept(cart: Cart) {
        // The match is by id, and the first cart line with that id wins.
        val cartProductShort = cart.items.find { item -> item.product.id == presenter.productShort.id }

        if (cartProductShort != null) {
            // The cart's own product object replaces the presenter's, and its quantity and
            // newQuantity are both set from the cart line so that no pending change remains.
            presenter.productShort = cartProductShort.product
            presenter.productShort.quantity = cartProductShort.quantity
            presenter.productShort.newQuantity = cartProductShort.quantity

            presenter.viewState.showCartQuantity(presenter.productShort)

        } else {
            // The product is not in the cart, so its quantity fields go through clearQuantity
            // before the redraw.
            presenter.productShort.clearQuantity()

            presenter.viewState.showCartQuantity(presenter.productShort)
        }

        // Sync suggestion quantities with the cart contents
        if (cart.items.isNotEmpty()) {
            // The loop runs over copies in a separate list, so replaceWhen can swap entries in
            // suggestionItems without changing what is being iterated.
            presenter.suggestionItems.map { it.copy() }.forEach { suggestionItem ->
                val shortSuggestion = cart.items.find { it.product.id == suggestionItem.id }

                if (shortSuggestion != null) {
                    if (suggestionItem.quantity != shortSuggestion.quantity) {
                        presenter.suggestionItems.replaceWhen({ productShort -> productShort.id == suggestionItem.id },
                            shortSuggestion.product.apply {
                                hasContract = suggestionItem.hasContract
                                isFavorite = suggestionItem.isFavorite
                                label = suggestionItem.label
                                quantity = shortSuggestion.quantity
                                newQuantity = shortSuggestion.quantity
                            }
                        )

                        presenter.viewState.showSuggestions(presenter.suggestionItems)
                    }
                } else {
                    // A suggestion that is missing from the cart but still has a positive quantity
                    // is replaced by its clearQuantity result.
                    if (suggestionItem.quantity > 0) {
                        val clearProduct = suggestionItem.clearQuantity().copy()

                        presenter.suggestionItems.replaceWhen({ it.id == suggestionItem.id }, clearProduct)

                        presenter.viewState.showSuggestions(presenter.suggestionItems)
                    } else {
                        // This branch redraws even when nothing changed. Three absent suggestions
                        // at quantity 0 give three showSuggestions calls.
                        presenter.viewState.showSuggestions(presenter.suggestionItems)
                    }
                }
            }
        } else {
            // With an empty cart, only suggestions with a positive quantity are reset and redrawn.
            // If every quantity is 0, no redraw happens.
            presenter.suggestionItems.map { it.copy() }.forEach { suggestionItem ->
                if (suggestionItem.quantity > 0) {
                    val clearProduct = suggestionItem.clearQuantity().copy()

                    presenter.suggestionItems.replaceWhen({ it.id == suggestionItem.id }, clearProduct)

                    presenter.viewState.showSuggestions(presenter.suggestionItems)
                }
            }
        }
    }
}
