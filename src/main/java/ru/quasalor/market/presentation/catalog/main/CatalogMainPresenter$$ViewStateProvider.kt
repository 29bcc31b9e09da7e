/*
 * Returns a new CatalogMainView$$State on each call, the view state through which the catalog
 * presenter's view calls are recorded and replayed.
 */
package ru.quasalor.market.presentation.catalog.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CatalogMainPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CatalogMainView$$State`()
    }

}
