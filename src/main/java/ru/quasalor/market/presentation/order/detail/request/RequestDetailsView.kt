/*
 * Declares the calls a presenter makes on the request details screen. Each call is annotated with
 * the Moxy strategy that decides how the state class replays it.
 */
package ru.quasalor.market.presentation.order.detail.request

import android.view.View
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderFile

interface RequestDetailsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOrder(order: Order)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFiles(files: List<OrderFile>)

    /**
     * Unlike the other calls, this one is shown once and not replayed after the screen is
     * recreated; the state class must use the same strategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegionSpecifications(region: Region)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractSpecifications(contract: Contract)

    /**
     * Show and hide take the Android View whose progress changes, separate from the screen-wide
     * showProgress.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDownloadProgress(view: View)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDownloadProgress(view: View)
}
