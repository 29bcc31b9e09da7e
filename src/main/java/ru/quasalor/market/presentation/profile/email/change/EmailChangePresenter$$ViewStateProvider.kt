/*
 * Supplies the view state for EmailChangePresenter: each call to getViewState creates a fresh
 * EmailChangeView$$State.
 */
package ru.quasalor.market.presentation.profile.email.change

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmailChangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmailChangeView$$State`()
    }
}
