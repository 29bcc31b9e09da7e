/*
 * Supplies Moxy with a fresh EditUserFilterView$$State object whenever it asks for this
 * presenter's view state.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditUserFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `EditUserFilterView$$State`()
}
