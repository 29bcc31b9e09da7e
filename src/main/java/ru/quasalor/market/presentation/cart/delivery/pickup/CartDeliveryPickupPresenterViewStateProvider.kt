package ru.quasalor.market.presentation.cart.delivery.pickup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider through its class name
class `CartDeliveryPickupPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a new state on each call, so no command queue is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CartDeliveryPickupView$$State`()
}
