/*
 * Supplies Moxy with a fresh SearchListView$$State instance to act as the view state for
 * SearchListPresenter.
 */
package ru.quasalor.market.presentation.search.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchListView$$State`()
    }

}
