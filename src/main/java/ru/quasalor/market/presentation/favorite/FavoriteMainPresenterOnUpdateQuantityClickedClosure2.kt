/*
 * Error handler for a failed quantity update on one product. It resets newQuantity to quantity,
 * sends the product to the paginator as ChangeItem, and lets errorHandler show a message.
 */
package ru.quasalor.market.presentation.favorite

import io.reactivex.functions.Consumer
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator

internal class FavoriteMainPresenterOnUpdateQuantityClickedClosure2(private val presenter: FavoriteMainPresenter,
                                                                    private val product: ProductShort) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        product.newQuantity = product.quantity
        presenter.paginator.proceed(Paginator.Action.ChangeItem(product))
        presenter.errorHandler.proceed(t) { it ->
            presenter.viewState.showMessage(it)
        }
    }
}
