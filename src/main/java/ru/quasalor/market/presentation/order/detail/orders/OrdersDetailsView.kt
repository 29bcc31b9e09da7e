/*
 * Declares the calls the orders details screen accepts, each tagged with the Moxy strategy that
 * decides whether the call is replayed to a view that attaches later.
 */
package ru.quasalor.market.presentation.order.detail.orders

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.order.FactOrder

interface OrdersDetailsView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(isVisible: kotlin.Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showOrders(orders: List<FactOrder>)

    /**
     * A message is one-shot, so a view that attaches again does not show it a second time.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
