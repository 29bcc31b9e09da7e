/*
 * Returns a new OrderHistoryView$$State each time the framework asks for this presenter's view
 * state.
 */
package ru.quasalor.market.presentation.order.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderHistoryPresenter$$ViewStateProvider` : ViewStateProvider(){

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderHistoryView$$State`();
    }

}
