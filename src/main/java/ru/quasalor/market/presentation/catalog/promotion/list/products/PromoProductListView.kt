/*
 * Contract for the promotion product list screen. showPromo and renderPaginatorState use
 * AddToEndSingleStrategy, so a re-attached view gets only the latest call of each; showMessage
 * uses OneExecutionStateStrategy and is shown once, not replayed.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.presentation._global.Paginator

interface PromoProductListView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromo(promotion: Promotion)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
