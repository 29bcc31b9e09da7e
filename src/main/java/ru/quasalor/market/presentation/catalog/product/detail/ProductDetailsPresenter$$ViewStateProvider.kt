/*
 * Supplies Moxy with a new ProductDetailsView$$State instance whenever the presenter's view state
 * is requested.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProductDetailsView$$State`()
}
