/*
 * Drives the cart's delivery step. It creates an order from the given address info through the
 * order interactor and shows progress while that runs. On success it shows the order number; on
 * failure the error handler supplies the message. The other handlers either replace the navigation
 * stack with the main screen or leave through the router.
 */
package ru.quasalor.market.presentation.cart.delivery

import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.cart.delivery.AddressInfo
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class CartDeliveryMainPresenter @Inject constructor(
    private val orderInteractor: OrderInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler
) : BasePresenter<CartDeliveryMainView>() {

    fun onCreateOrderClicked(addressInfo: AddressInfo) {
        // Progress turns on at subscription and off after the stream ends, so the indicator clears
        // after both success and failure.
        val disposable = orderInteractor.createOrder(addressInfo)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({ order ->
                viewState.showSuccessMessage(order.number)
            }, { error ->
                errorHandler.proceed(error) { viewState.showMessage(it) }
            })

        disposable.connect()
    }

    fun toCatalog() {
        router.newRootScreen(Screens.MainScreen())
    }

    fun toOrders() {
        router.newRootScreen(Screens.MainScreen(3))
    }

    fun onBackPressed() {
        router.exit()
    }
}
