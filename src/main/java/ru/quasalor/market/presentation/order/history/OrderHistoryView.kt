/*
 * Declares what the order history presenter can tell its screen: show the history list, which is
 * kept and replayed to later views, and show a message, which is delivered once.
 */
package ru.quasalor.market.presentation.order.history

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.order.OrderHistoryLocal

@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderHistoryView : MvpView {

    fun showHistory(items: List<OrderHistoryLocal>);


    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String);


}
