/*
 * Passes an error text from the failed-quantity handler to the search list view as a one-time
 * message.
 */
package ru.quasalor.market.presentation.search.list

internal class UpdateQuantityErrorMessage(private val consumer: SearchListPresenterOnUpdateQuantityClickedClosure2) : (String) -> kotlin.Unit {

    override fun invoke(message: String) {
        consumer.presenter.viewState.showMessage(message)
    }
}
