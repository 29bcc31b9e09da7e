/*
 * Keeps the cart's pickup step in sync with the pickup point held by the order interactor. It
 * subscribes when the presenter is created, stores the latest point or null, and shows that value
 * on the screen. Selecting a point opens the pickup point screen through the router.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup

import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router
import javax.inject.Inject

@InjectViewState
class CartDeliveryPickupPresenter @Inject constructor(
    private val orderInteractor: OrderInteractor,
    private val router: Router
) : BasePresenter<CartDeliveryPickupView>() {

    init {
        observePickupPoint()
    }

    var pickupPoint : PickupPoint? = null

    private fun observePickupPoint() {
        val disposable = orderInteractor.observePickupPoint()
            .subscribe { optPoint ->
                pickupPoint = if(optPoint.isPresented) optPoint.get() else null
                viewState.showCurrentPoint(pickupPoint)
            }

        disposable.connect()
    }

    fun onSelectPointClicked() {
        router.navigateTo(Screens.CartDeliveryPickupPointScreen)
    }

}
