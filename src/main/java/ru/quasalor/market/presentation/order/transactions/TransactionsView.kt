/*
 * Commands for the transactions screen. The latest paginator state is kept and replayed to a
 * reattached view, while messages are shown only once.
 */
package ru.quasalor.market.presentation.order.transactions

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.presentation._global.Paginator

interface TransactionsView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
