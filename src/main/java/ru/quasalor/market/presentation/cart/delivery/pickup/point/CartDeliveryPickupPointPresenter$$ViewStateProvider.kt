/*
 * Supplies Moxy with a new view state for the pickup point presenter, which records and replays
 * view commands.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDeliveryPickupPointPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CartDeliveryPickupPointView$$State`()
    }
}
