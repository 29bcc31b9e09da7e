/*
 * View contract for the favorites presenter. Each method's StateStrategyType tells Moxy how to
 * keep its calls: messages run once, while paginator state and favorites count keep only their
 * latest value.
 */
package ru.quasalor.market.presentation.favorite

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.presentation._global.Paginator

interface FavoriteMainView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFavoritesCount(count: Int)

}
