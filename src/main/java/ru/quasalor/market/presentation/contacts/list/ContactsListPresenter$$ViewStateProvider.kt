/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * ContactsListView$$State that buffers and forwards view commands.
 */
package ru.quasalor.market.presentation.contacts.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContactsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContactsListView$$State`()
    }
}
