/*
 * Gives ProfileMainPresenter a new ProfileMainView$$State, the queue through which its view
 * commands pass and are replayed.
 */
package ru.quasalor.market.presentation.profile.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProfileMainView$$State`()
}
