/*
 * Defines the order screen's commands. Commands marked AddToEndSingle keep only their latest call,
 * which is replayed to a view that reattaches. showMessage runs once and is not replayed.
 */
package ru.quasalor.market.presentation.order.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.presentation._global.Paginator

interface OrderMainView : MvpView {

    /**
     * Receives the whole paginator state, so only the latest one needs replaying.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedFilter(presented: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTransactions()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideTransactions()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
