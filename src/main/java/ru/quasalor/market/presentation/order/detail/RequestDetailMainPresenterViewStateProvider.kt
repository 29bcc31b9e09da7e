/*
 * Gives Moxy a new RequestDetailMainView$$State on each request, to queue and forward the
 * presenter's view calls.
 */
package ru.quasalor.market.presentation.order.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RequestDetailMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RequestDetailMainView$$State`()
    }
}
