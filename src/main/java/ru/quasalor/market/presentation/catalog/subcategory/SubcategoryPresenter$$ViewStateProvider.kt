/*
 * Supplies SubcategoryPresenter with a new SubcategoryView$$State, through which its view calls
 * are recorded and forwarded.
 */
package ru.quasalor.market.presentation.catalog.subcategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubcategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubcategoryView$$State`()
    }
}
