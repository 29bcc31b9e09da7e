/*
 * Gives Moxy a new SignRecoveryConfirmView$$State to act as the confirm presenter's view state.
 */
package ru.quasalor.market.presentation.sign.recovery.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignRecoveryConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SignRecoveryConfirmView$$State`()
}
