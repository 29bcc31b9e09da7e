/*
 * Supplies a new command-buffering view state for the search main view on each call.
 */
package ru.quasalor.market.presentation.search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SearchMainView$$State`()
    }
}
