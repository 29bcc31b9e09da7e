/*
 * Records each region display call as a command, forwards it to every attached view and keeps it
 * for replay to views that attach later.
 */
package ru.quasalor.market.presentation.contacts.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.quasalor.market.entity.common.ContactRegion

class `ContactsListView$$State` : MvpViewState<ContactsListView>(), ContactsListView {
    override fun showCurrentRegion(region: ContactRegion) {
        val command = ShowCurrentRegionCommand(region)
        viewCommands.beforeApply(command)
        // The command is already recorded by beforeApply, so with no view attached it is still
        // replayed later.
        if (hasNotView()) return
        views.forEach { it.showCurrentRegion(region) }
        viewCommands.afterApply(command)
    }

    inner class ShowCurrentRegionCommand(val contactRegion: ContactRegion) :
            ViewCommand<ContactsListView>("showCurrentRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsListView) {
            view.showCurrentRegion(contactRegion)
        }
    }
}
