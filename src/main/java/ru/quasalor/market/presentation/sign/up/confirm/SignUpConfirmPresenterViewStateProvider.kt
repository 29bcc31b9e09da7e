/*
 * Supplies Moxy with a fresh SignUpConfirmView$$State to hold SignUpConfirmPresenter's view
 * commands.
 */
package ru.quasalor.market.presentation.sign.up.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SignUpConfirmView$$State`()
    }
}
