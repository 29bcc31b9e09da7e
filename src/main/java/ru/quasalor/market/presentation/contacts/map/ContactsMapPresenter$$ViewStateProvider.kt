/*
 * Supplies the contacts map presenter's view state: each getViewState call returns a new
 * ContactsMapView$$State.
 */
package ru.quasalor.market.presentation.contacts.map

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsMapView$$State`()
    }
}
