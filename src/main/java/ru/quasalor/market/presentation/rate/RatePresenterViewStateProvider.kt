/*
 * Supplies Moxy with a fresh RateView$$State so RatePresenter's view calls can be queued and
 * replayed.
 */
package ru.quasalor.market.presentation.rate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateView$$State`()
    }
}
