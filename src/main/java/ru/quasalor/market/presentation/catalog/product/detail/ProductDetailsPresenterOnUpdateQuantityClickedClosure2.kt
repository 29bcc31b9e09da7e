/*
 * Handles a failed quantity change on the detail product by rolling back its pending quantity,
 * redrawing its cart quantity and showing the handled error message.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import io.reactivex.functions.Consumer

import ru.quasalor.market.entity.catalog.ProductShort

internal class ProductDetailsPresenterOnUpdateQuantityClickedClosure2(private val presenter: ProductDetailsPresenter,
                                           private val product: ProductShort) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // Resetting newQuantity to the last confirmed quantity makes the redraw show the old
        // count, e.g. 2 again after a failed change to 5.
        product.newQuantity = product.quantity

        presenter.viewState.showCartQuantity(product)

        presenter.errorHandler.proceed(e) { message -> presenter.viewState.showMessage(message) }
    }
}
