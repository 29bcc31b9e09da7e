/*
 * Contract between UserFiltersPresenter and its screen. The filter list and the save progress are
 * view state that is replayed on re-attach. setResult and showMessage are one-time events, removed
 * once applied.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.LsrUserProductFilter

interface UserFiltersView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResult(userFilter: LsrUserProductFilter)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFiltersList(items: MutableList<LsrUserProductFilter>)
}
