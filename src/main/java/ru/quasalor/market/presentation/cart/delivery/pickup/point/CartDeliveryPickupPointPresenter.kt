/*
 * Loads the pickup point list through the order interactor and turns its progress, success and
 * failure into view commands. A retry reruns the same load, and back leaves the screen through the
 * router. The loaded points are not handed to the view here; it is only told that loading
 * succeeded.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router

@InjectViewState
class CartDeliveryPickupPointPresenter @Inject constructor(
        private val orderInteractor: OrderInteractor,
        private val router: Router,
        private val errorHandler: ErrorHandler
) : BasePresenter<CartDeliveryPickupPointView>() {

    init {
        // Runs before any view attaches, so the view state queues the early commands and replays
        // them on attach.
        loadPickupList()
    }

    fun onRetryLoadClicked() {
        loadPickupList()
    }

    private fun loadPickupList() {
        orderInteractor
                .loadPickupPointList()
                .doOnSubscribe { viewState.showProgress(true) }
                .doOnSubscribe { viewState.showError(false) }
                .doAfterTerminate { viewState.showProgress(false) }
                .subscribe(
                        {
                            viewState.onPointsLoaded()
                        },
                        {
                            viewState.showError(true)
                            errorHandler.proceed(it) { message -> viewState.showMessage(message) }
                        }
                )
                .connect()
    }

    fun onBackPressed() {
        router.exit()
    }
}
