/*
 * Contract between SubcategoryFilterPresenter and its screen. The count and the list stay in the
 * view state and are replayed to a new view, while a message is delivered only once.
 */
package ru.quasalor.market.presentation.catalog.filter.subcategory

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.catalog.Category

interface SubcategoryFilterView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProductCount(count: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoryList(items: List<Category>)
}
