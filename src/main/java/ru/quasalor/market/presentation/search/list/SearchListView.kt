/*
 * Search list screen contract. Its Moxy strategy annotations decide which calls a view that
 * reattaches gets again.
 */
package ru.quasalor.market.presentation.search.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.presentation._global.Paginator

interface SearchListView : MvpView {

    /**
     * The latest paginator state replaces any earlier one, so a returning view redraws only the
     * current list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCount(count: Int)

    /**
     * Messages are shown one time and are not repeated when the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
