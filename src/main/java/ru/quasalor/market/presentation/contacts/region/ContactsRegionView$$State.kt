/*
 * Stands between the presenter and its views for ContactsRegionView. Each call wraps its arguments
 * in a command and records it with viewCommands. It then forwards the call to every attached view
 * and marks the command applied. Recorded commands can be replayed to views that attach later,
 * according to each command's strategy.
 */
package ru.quasalor.market.presentation.contacts.region

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.common.ContactRegion

class `ContactsRegionView$$State` : MvpViewState<ContactsRegionView>(), ContactsRegionView {

    override fun showRegionList(items: List<ContactRegion>) {
        val command = ShowRegionListCommand(items)
        viewCommands.beforeApply(command)
        // With no view attached, the command is only recorded by beforeApply, and afterApply is
        // skipped.
        if (hasNotView()) return

        views.forEach { v -> v.showRegionList(items) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { v -> v.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: a message is delivered once and not repeated to views attached
     * later.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ContactsRegionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsRegionView) = view.showMessage(message)
    }

    /**
     * Add-to-end-single strategy: a new list replaces any earlier queued list command, so a view
     * that attaches later gets only the latest list.
     */
    inner class ShowRegionListCommand(val items: List<ContactRegion>) : ViewCommand<ContactsRegionView>("showRegionList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsRegionView) = view.showRegionList(items)
    }
}
