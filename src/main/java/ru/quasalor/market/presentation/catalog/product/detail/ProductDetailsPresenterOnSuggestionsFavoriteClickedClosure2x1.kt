/*
 * Receives a message string and shows it through the view state of the presenter that the wrapped
 * closure object holds.
 */
package ru.quasalor.market.presentation.catalog.product.detail

internal class ProductDetailsPresenterOnSuggestionsFavoriteClickedClosure2x1(
    private val closure: ProductDetailsPresenterOnSuggestionsFavoriteClickedClosure2
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        closure.presenter.viewState.showMessage(it)
    }
}
