/*
 * Error callback for a quantity update on one product: it resets the product, resends it to the
 * paginator and passes the error to ErrorHandler.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import io.reactivex.functions.Consumer
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator

class PromoProductListPresenterOnUpdateQuantityClickedClosure2(
    private val presenter: PromoProductListPresenter,
    private val product: ProductShort
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Copying quantity into newQuantity drops the requested value before the item is redrawn.
        product.newQuantity = product.quantity
        presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
        presenter.errorHandler.proceed(t) { presenter.viewState.showMessage(it) }
    }
}
