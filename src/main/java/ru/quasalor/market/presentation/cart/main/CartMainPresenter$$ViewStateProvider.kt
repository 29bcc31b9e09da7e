/*
 * Gives Moxy a new CartMainView$$State whenever the cart main presenter needs its view state.
 */
package ru.quasalor.market.presentation.cart.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CartMainView$$State`()
}
