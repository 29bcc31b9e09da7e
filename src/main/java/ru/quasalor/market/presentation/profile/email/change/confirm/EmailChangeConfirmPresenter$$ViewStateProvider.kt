/*
 * Supplies the view state for EmailChangeConfirmPresenter: each call to getViewState creates a
 * fresh EmailChangeConfirmView$$State.
 */
package ru.quasalor.market.presentation.profile.email.change.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmailChangeConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailChangeConfirmView$$State`()
    }
}
