/*
 * Supplies Moxy with a new RequestDetailsView$$State whenever RequestDetailsPresenter needs a view
 * state.
 */
package ru.quasalor.market.presentation.order.detail.request

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RequestDetailsView$$State`()
}
