/*
 * Supplies this presenter's view state: every getViewState call builds a new
 * ContactsRegionView$$State.
 */
package ru.quasalor.market.presentation.contacts.region

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsRegionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContactsRegionView$$State`()
}
