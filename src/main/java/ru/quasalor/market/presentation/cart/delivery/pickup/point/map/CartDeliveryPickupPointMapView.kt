/*
 * Lists the two calls the pickup map presenter makes on its view; each keeps only its latest call
 * for replay to a reattached view.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.map

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.cart.delivery.PickupPoint

interface CartDeliveryPickupPointMapView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPointList(items: List<PickupPoint>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCurrentPoint(pickupPoint: PickupPoint)
}
