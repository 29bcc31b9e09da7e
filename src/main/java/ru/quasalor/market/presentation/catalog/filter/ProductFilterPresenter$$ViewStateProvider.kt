/*
 * Supplies the generated view state that records and replays ProductFilterView commands for this
 * presenter.
 */
package ru.quasalor.market.presentation.catalog.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductFilterView$$State`()
    }
}
