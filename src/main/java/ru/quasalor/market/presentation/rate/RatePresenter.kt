/*
 * Handles the rating screen for a request. Sending passes the request id, text and rating to the
 * order interactor and reports progress, success or an error message to the view. Back goes
 * through the router.
 */
package ru.quasalor.market.presentation.rate

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router

@InjectViewState
class RatePresenter @Inject constructor(
    private val requestId: String,
    private val router: Router,
    private val orderInteractor: OrderInteractor,
    private val errorHandler: ErrorHandler
) : BasePresenter<RateView>() {

    /**
     * Click on back button.
     */
    fun onBackPressed() {
        router.exit()
    }

    /**
     * Send rate and mark.
     * @param rating mark.
     * @param text rate text.
     */
    fun onRateSendClicked(rating: Float, text: String) {

        // rating.toInt() truncates toward zero, so 4.5 stars is sent as 4 and 0.5 as 0. Progress
        // is hidden only after the success or error callback has run.
        val disposable =
            orderInteractor.sendRate(
                requestId,
                text,
                rating.toInt()
            )
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe(
                { viewState.onRateSended() },
                { e -> errorHandler.proceed(e) { viewState.showMessage(it) } }
            )

        disposable.connect()
    }
}
