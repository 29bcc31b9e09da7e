/*
 * Contract for the promotion list screen: messages are delivered once, while only the latest
 * paginator state is kept and replayed to a reattached view.
 */
package ru.quasalor.market.presentation.catalog.promotion.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.presentation._global.Paginator

interface PromotionListView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)
}
