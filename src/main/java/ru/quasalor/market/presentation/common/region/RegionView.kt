/*
 * Declares what the region presenter can ask of its screen. The list and the save-progress flag
 * are kept and replayed when a view reattaches, while the chosen-region result and messages are
 * delivered once.
 */
package ru.quasalor.market.presentation.common.region

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.common.Region

interface RegionView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegionList(items: List<Region>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveRegionProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResult(region: Region)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
