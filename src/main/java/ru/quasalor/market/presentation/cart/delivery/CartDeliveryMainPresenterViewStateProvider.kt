package ru.quasalor.market.presentation.cart.delivery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider through its class name
class `CartDeliveryMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Builds a new state on each call, so no command queue is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `CartDeliveryMainView$$State`()
}
