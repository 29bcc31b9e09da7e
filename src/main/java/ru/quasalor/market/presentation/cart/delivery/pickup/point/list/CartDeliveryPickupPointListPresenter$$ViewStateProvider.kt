/*
 * Supplies Moxy with a new view state for the pickup point list presenter, which records and
 * replays list commands.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDeliveryPickupPointListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CartDeliveryPickupPointListView$$State`()
    }
}
