/*
 * Records progress, message and contact-list calls as commands, forwards each to every attached
 * view and keeps them for views that attach later. Progress and contact-list use AddToEndSingle,
 * so a new call replaces the earlier one of that name; a message is shown once.
 */
package ru.quasalor.market.presentation.contacts.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ContactsMainView$$State` : MvpViewState<ContactsMainView>(), ContactsMainView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // For example, showProgress(true) then showProgress(false) leaves only the false command
        // stored, so a reattached view gets the hidden state.
        views.forEach { it.showProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        // A message sent with no view attached stays queued and is shown once to the next view
        // that attaches; afterApply drops it only after an actual delivery.
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showContactList() {
        val command = ShowContactListCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showContactList() }
        viewCommands.afterApply(command)
    }

    inner class ShowContactListCommand :
            ViewCommand<ContactsMainView>("showContactList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsMainView) {
            view.showContactList()
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ContactsMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsMainView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(val isVisible: Boolean) :
            ViewCommand<ContactsMainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsMainView) {
            view.showProgress(isVisible)
        }
    }
}
