/*
 * Declares what the pickup presenter shows: the current point, which may be null, and a message.
 * Only the latest of each is kept and replayed to a reattached view.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.cart.delivery.PickupPoint

interface CartDeliveryPickupView : MvpView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showCurrentPoint(pickupPoint: PickupPoint?)
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showMessage(message: String)
}
