/*
 * Records each showContacts call as a command, forwards it to every attached view and keeps only
 * the latest list for replay to views that attach later.
 */
package ru.quasalor.market.presentation.contacts.map

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.quasalor.market.entity.common.Contact

class `ContactsMapView$$State` : MvpViewState<ContactsMapView>(), ContactsMapView {
    override fun showContacts(items: List<Contact>) {
        val command = ShowContactsCommand(items)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, but the list stays stored from beforeApply.
        if (hasNotView()) return
        views.forEach { it.showContacts(items) }
        viewCommands.afterApply(command)
    }

    inner class ShowContactsCommand(val items: List<Contact>) :
            ViewCommand<ContactsMapView>("showContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsMapView) {
            view.showContacts(items)
        }
    }
}
