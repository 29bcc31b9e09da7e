/*
 * Gives Moxy a new SignRecoveryView$$State to act as this presenter's view state.
 */
package ru.quasalor.market.presentation.sign.recovery

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignRecoveryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SignRecoveryView$$State`()
}
