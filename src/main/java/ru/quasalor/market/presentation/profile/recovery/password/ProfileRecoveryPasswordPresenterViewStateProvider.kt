/*
 * Supplies the presenter with a fresh buffered view state instance each time Moxy asks for one.
 */
package ru.quasalor.market.presentation.profile.recovery.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileRecoveryPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `ProfileRecoveryPasswordView$$State`()
}
