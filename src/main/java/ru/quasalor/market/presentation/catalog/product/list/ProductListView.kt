/*
 * Declares the product list screen commands and how Moxy replays them to a reattached view: the
 * three state commands keep only their latest call, while showMessage is delivered once.
 */
package ru.quasalor.market.presentation.catalog.product.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.presentation._global.Paginator

interface ProductListView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategory(category: Category)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun renderPaginatorState(state: Paginator.State)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedFilter(presented: Boolean)

    /**
     * One-shot, so a view that is recreated does not show the same message again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
