/*
 * View contract that SaveUserFilterPresenter drives while saving a user filter: progress, error
 * messages and closing with the saved filter.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.save

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.LsrUserProductFilter

interface SaveUserFilterView : MvpView {

    /**
     * Last value kept and replayed on reattach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveProgress(isVisible: Boolean)

    /**
     * Shown once.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog(message: String, lsrUserProductFilter: LsrUserProductFilter)
}
