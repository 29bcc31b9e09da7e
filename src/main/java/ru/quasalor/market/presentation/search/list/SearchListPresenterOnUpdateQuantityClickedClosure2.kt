/*
 * Handles a failed quantity update for one product. It drops the pending quantity, sends the
 * product to the paginator to be redrawn and routes the throwable through the presenter's error
 * handler. The resulting text is shown via UpdateQuantityErrorMessage.
 */
package ru.quasalor.market.presentation.search.list

import io.reactivex.functions.Consumer

import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator

internal class SearchListPresenterOnUpdateQuantityClickedClosure2(
    internal val presenter: SearchListPresenter,
    private val product: ProductShort
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Resetting newQuantity to quantity throws away the rejected value, so the redrawn row
        // shows the last accepted quantity. This must happen before ChangeItem, or the row would
        // show the value that failed.
        product.newQuantity = product.quantity
        presenter.paginator.proceed(Paginator.Action.ChangeItem(product))

        val errorMessage = UpdateQuantityErrorMessage(this)
        presenter.errorHandler.proceed(error, errorMessage)
    }
}
