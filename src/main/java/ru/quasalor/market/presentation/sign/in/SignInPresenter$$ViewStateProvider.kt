/*
 * Gives Moxy a fresh SignInView$$State each time a view state is requested for SignInPresenter.
 */
package ru.quasalor.market.presentation.sign.`in`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignInPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignInView$$State`()
    }
}
