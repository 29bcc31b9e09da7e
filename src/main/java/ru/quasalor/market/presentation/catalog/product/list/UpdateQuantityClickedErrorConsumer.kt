/*
 * On a failed quantity update, reverts the product's pending quantity, re-sends the product to the
 * paginator and shows the error message through the presenter's error handler.
 */
package ru.quasalor.market.presentation.catalog.product.list

import io.reactivex.functions.Consumer
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator

internal class ProductListPresenterOnUpdateQuantityClickedClosure2(
    private val presenter: ProductListPresenter,
    private val product: ProductShort
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // This must happen before ChangeItem so that the redrawn row shows the stored quantity
        // rather than the rejected one.
        product.newQuantity = product.quantity
        presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
        presenter.errorHandler.proceed(e) {
            presenter.viewState.showMessage(it)
        }
    }
}
