/*
 * Passes an error text from the failed-favorite handler to the search list view as a one-time
 * message.
 */
package ru.quasalor.market.presentation.search.list

internal class FavoriteErrorMessage(private val consumer: SearchListPresenterOnFavoriteClickedClosure2) : (String) -> kotlin.Unit {

    override fun invoke(message: String) {
        consumer.presenter.viewState.showMessage(message)
    }
}
