/*
 * Creates a new SaveUserFilterView$$State each time Moxy requests the view state for
 * SaveUserFilterPresenter.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.save

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SaveUserFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SaveUserFilterView$$State`()
}
