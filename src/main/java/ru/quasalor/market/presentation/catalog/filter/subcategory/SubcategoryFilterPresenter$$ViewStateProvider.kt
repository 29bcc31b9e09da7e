package ru.quasalor.market.presentation.catalog.filter.subcategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus the "$$ViewStateProvider" suffix
class `SubcategoryFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        // Each call builds a fresh state object; none is shared or cached here.
        return `SubcategoryFilterView$$State`()
    }

}
