package ru.quasalor.market.presentation.catalog.filter

import io.reactivex.functions.Consumer

// Hands the error to the presenter's error handler, which reports a message to the view.
internal class ProductFilterPresenterOnApplyClickedClosure4(private val presenter: ProductFilterPresenter) :
    Consumer<Throwable> {

    /**
     * The callback receives the handler's String message; one-execution, so it is never replayed.
     */
    override fun accept(throwable: Throwable) {
        presenter.errorHandler.proceed(throwable) { presenter.viewState.showMessage(it) }
    }
}
