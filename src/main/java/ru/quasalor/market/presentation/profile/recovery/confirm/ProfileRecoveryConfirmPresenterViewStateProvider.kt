/*
 * Supplies a new recovery confirmation view state on each call, and the presenter's viewState
 * calls go through it.
 */
package ru.quasalor.market.presentation.profile.recovery.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileRecoveryConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileRecoveryConfirmView$$State`()
    }
}
