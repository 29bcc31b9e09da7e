/*
 * Gives the Moxy framework an OrderMainViewState for OrderMainPresenter's view.
 */
package ru.quasalor.market.presentation.order.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OrderMainViewState()
    }
}
