/*
 * Handles a failed favorite toggle on a suggestion by redrawing the suggestion list and passing
 * the error to the presenter's error handler.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import io.reactivex.functions.Consumer

internal class ProductDetailsPresenterOnSuggestionsFavoriteClickedClosure2(internal val presenter: ProductDetailsPresenter) :
    Consumer<Throwable> {

    override fun accept(e: Throwable) {

        // The list is redrawn from the presenter's current items before the error is handled.
        presenter.viewState.showSuggestions(presenter.suggestionItems)

        presenter.errorHandler.proceed(e, ProductDetailsPresenterOnSuggestionsFavoriteClickedClosure2x1(this))
    }
}
