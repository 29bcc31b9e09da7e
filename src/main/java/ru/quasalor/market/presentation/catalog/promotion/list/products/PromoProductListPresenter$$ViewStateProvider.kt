/*
 * Supplies Moxy with a new PromoProductListView$$State whenever it needs the view state for
 * PromoProductListPresenter.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromoProductListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromoProductListView$$State`()
    }
}
