/*
 * Gives Moxy a new `ProductListView$$State` on each getViewState call, for use as the view state.
 */
package ru.quasalor.market.presentation.catalog.product.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProductListView$$State`()
}
