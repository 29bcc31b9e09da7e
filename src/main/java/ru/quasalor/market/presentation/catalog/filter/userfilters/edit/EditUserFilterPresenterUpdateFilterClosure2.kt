/*
 * Error consumer for a filter update: it hides the progress indicator, then passes the error to
 * the presenter's error handler along with a follow-up callback.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

import io.reactivex.functions.Consumer

class EditUserFilterPresenterUpdateFilterClosure2(
    val presenter: EditUserFilterPresenter
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.viewState.showProgress(false)
        presenter.errorHandler.proceed(error, EditUserFilterPresenterUpdateFilterClosure2x1(this))
    }

}
