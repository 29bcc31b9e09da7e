/*
 * Supplies Moxy with a new OrdersDetailsView$$State each time a view state is requested for
 * OrdersDetailsPresenter.
 */
package ru.quasalor.market.presentation.order.detail.orders

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrdersDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersDetailsView$$State`()
    }
}
