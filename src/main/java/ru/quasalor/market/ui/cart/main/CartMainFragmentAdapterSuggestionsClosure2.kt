/*
 * Builds the suggestions adapter: tapping a product opens it through the presenter, and its add
 * action puts the product in the cart.
 */
package ru.quasalor.market.ui.cart.main

import ru.quasalor.market.ui._global.list.SuggestionsCartItemAdapter
import ru.quasalor.market.ui._global.list.SuggestionsCartProductAdapterDelegate

internal class CartMainFragmentAdapterSuggestionsClosure2(
    private val fragment: CartMainFragment,
) : () -> SuggestionsCartItemAdapter {
    override fun invoke(): SuggestionsCartItemAdapter {
        return SuggestionsCartItemAdapter(
            SuggestionsCartProductAdapterDelegate(
                fragment.resourceManager,
                { fragment.presenter.onShowProductClicked(it) },
                { product, _ -> fragment.presenter.onAddToCartClicked(product.copy(), 1.0) }
            ))
    }
}
