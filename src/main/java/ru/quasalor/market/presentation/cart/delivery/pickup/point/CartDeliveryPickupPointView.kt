/*
 * Declares what the pickup point screen can be told: progress, error state and load result keep
 * only their latest call for replay, while messages run once.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CartDeliveryPickupPointView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showError(isVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onPointsLoaded()
}
