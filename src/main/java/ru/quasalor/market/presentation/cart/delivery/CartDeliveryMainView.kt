/*
 * Declares the commands the delivery presenter sends to its screen. The latest progress state and
 * success message are kept and replayed to a reattached view, while a plain message is delivered
 * only once.
 */
package ru.quasalor.market.presentation.cart.delivery

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface CartDeliveryMainView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSuccessMessage(orderNumber: String)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
