/*
 * Supplies Moxy with the state object for OrderFilterPresenter: a new OrderFilterView$$State that
 * buffers view commands.
 */
package ru.quasalor.market.presentation.order.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderFilterView$$State`()
    }
}
