/*
 * Returns a new SignRecoveryPasswordView$$State each time Moxy asks for this presenter's view
 * state.
 */
package ru.quasalor.market.presentation.sign.recovery.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignRecoveryPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignRecoveryPasswordView$$State`()
    }
}
