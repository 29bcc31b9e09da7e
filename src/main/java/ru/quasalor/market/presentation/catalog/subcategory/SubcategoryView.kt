/*
 * Contract for the subcategory screen. Category, list and progress use AddToEndSingleStrategy, so
 * a re-attached view gets only the latest call of each; showMessage uses
 * OneExecutionStateStrategy, so a message is shown once and not replayed.
 */
package ru.quasalor.market.presentation.catalog.subcategory

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.catalog.Category

interface SubcategoryView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategory(category: Category)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoryList(items: List<Category>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
