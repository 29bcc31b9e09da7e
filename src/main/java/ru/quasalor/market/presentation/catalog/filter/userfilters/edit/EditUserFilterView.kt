/*
 * Declares what the filter edit screen can be told to do, and for each call the Moxy strategy that
 * sets how it is queued for views that attach later. State-like calls replace their own earlier
 * entry, while events such as messages, results and dialogs run only once.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

interface EditUserFilterView : MvpView {

    /**
     * Each call replaces the previous one, so a reattached view gets only the last visibility.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedUserFilter(name: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilterParams(filterList: List<ProductFilter>, unavailableFilters: List<UnavailableFilter>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFilterValues(filterList: List<ProductFilter>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResult(userFilterResponse: UserFilterResponse)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideAllKeyboard()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onRemoveUserFilter()

    /**
     * One-shot, so the save dialog is not reopened when the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSaveUserFilterDialog(userFilter: LsrUserProductFilter, category: Category, productFilterResponse: ProductFilterResponse)

    /**
     * Kept for replay, so the button state survives the view being recreated.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableSaveButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disableSaveButton()
}
