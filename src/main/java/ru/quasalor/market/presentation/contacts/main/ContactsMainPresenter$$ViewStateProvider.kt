/*
 * Supplies the main contacts presenter's view state: each getViewState call returns a new
 * ContactsMainView$$State.
 */
package ru.quasalor.market.presentation.contacts.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsMainView$$State`()
    }
}
