/*
 * Gives Moxy a new SignUpView$$State for SignUpPresenter whenever a view state is requested.
 */
package ru.quasalor.market.presentation.sign.up

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpView$$State`()
    }
}
