/*
 * Declares the list command; AddToEndSingle means a reattached view receives only the most recent
 * list.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.cart.delivery.PickupPoint

interface CartDeliveryPickupPointListView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPointList(items: List<PickupPoint>)
}
