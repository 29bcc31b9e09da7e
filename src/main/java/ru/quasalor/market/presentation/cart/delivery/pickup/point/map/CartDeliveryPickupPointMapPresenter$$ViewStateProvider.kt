/*
 * Supplies Moxy with a new CartDeliveryPickupPointMapView$$State each time the presenter asks for
 * its view state.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartDeliveryPickupPointMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CartDeliveryPickupPointMapView$$State`()
}
