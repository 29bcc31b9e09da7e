/*
 * Supplies Moxy with the view state for RegionPresenter, building a new RegionView$$State on each
 * call.
 */
package ru.quasalor.market.presentation.common.region

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegionView$$State`()
    }
}
