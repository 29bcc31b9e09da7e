/*
 * Lists what an order detail screen is told. Order content and messages are delivered once, while
 * progress keeps its latest value for a view that attaches later.
 */
package ru.quasalor.market.presentation.order.detail

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.order.Order

interface RequestDetailMainView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWithoutFactOrders(order: Order)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWithFactOrders(order: Order)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOrderInfo(order: Order, hasHistory: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    /**
     * AddToEndSingleStrategy replaces any queued command of the same class, so only the last
     * visibility is replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)
}
