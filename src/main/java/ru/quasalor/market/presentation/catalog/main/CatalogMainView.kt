/*
 * Declares the catalog screen's view calls. The strategy annotations decide what a reattached view
 * receives: progress, error and list keep only their latest value, while messages are delivered
 * once.
 */
package ru.quasalor.market.presentation.catalog.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.catalog.Category

interface CatalogMainView: MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadCategoryProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadCategoryError(errorMessage: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoryList(items: List<Category>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
