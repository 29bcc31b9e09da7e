/*
 * Handles a failed favorite toggle for one product. It sends the product back to the paginator as
 * a ChangeItem so the row is redrawn, then asks the presenter's error handler to turn the
 * throwable into text. That text is shown through FavoriteErrorMessage.
 */
package ru.quasalor.market.presentation.search.list

import io.reactivex.functions.Consumer

import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.presentation._global.Paginator

internal class SearchListPresenterOnFavoriteClickedClosure2(
    internal val presenter: SearchListPresenter,
    private val product: ProductShort
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // The product is passed as it is, with no field reset, so the row shows whatever state the
        // product object holds when the error arrives.
        presenter.paginator.proceed(Paginator.Action.ChangeItem(product))

        // FavoriteErrorMessage keeps this consumer so it can reach the presenter's viewState.
        val errorMessage = FavoriteErrorMessage(this)
        presenter.errorHandler.proceed(error, errorMessage)
    }
}
