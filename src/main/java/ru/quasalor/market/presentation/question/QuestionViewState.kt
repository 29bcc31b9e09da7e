/*
 * Implements QuestionView as a Moxy view state that sits between QuestionPresenter and the real
 * views. Each method wraps its arguments in a ViewCommand, registers it with the command queue,
 * forwards the call to every attached view, then lets the queue finish the command. When no view
 * is attached it returns early, and the command stays queued to be replayed on attach. The inner
 * command classes hold the arguments and the strategy that matches QuestionView's annotation, and
 * apply re-issues the call when the queue replays it.
 */
package ru.quasalor.market.presentation.question

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.common.Contact

class `QuestionView$$State` : MvpViewState<QuestionView>(), QuestionView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply comes before the early return so the command is stored even with no view
        // present; the strategy decides which earlier commands it replaces.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        // Under the one-execution strategy, afterApply drops the delivered command, so the message
        // is not shown again on re-attach.
        viewCommands.afterApply(command)
    }

    override fun showProgress(isVisible: Boolean) {
        val command =
            ShowProgressCommand(isVisible)
        // Under AddToEndSingle, an earlier progress command is removed here. If true and then
        // false are sent, a re-attached view replays only false.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showOrderTitle(numberId: String) {
        val command = ShowOrderTitleCommand(numberId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showOrderTitle(numberId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Contacts are kept by reference in the command and handed to views unchanged on replay.
     */
    override fun showContacts(contacts: List<Contact>) {
        val command = ShowContactsCommand(contacts)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showContacts(contacts)
        }

        viewCommands.afterApply(command)
    }

    override fun onQuestionSended() {
        val command = OnQuestionSendedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onQuestionSended()
        }

        viewCommands.afterApply(command)
    }

    override fun showAccountEmail(email: String) {
        val command = ShowAccountEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAccountEmail(email)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<QuestionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(val isVisible: Boolean) :
        ViewCommand<QuestionView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowOrderTitleCommand(val numberId: String) :
        ViewCommand<QuestionView>("showOrderTitle", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.showOrderTitle(numberId)
        }
    }

    inner class ShowContactsCommand(val contacts: List<Contact>) :
        ViewCommand<QuestionView>("showContacts", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.showContacts(contacts)
        }
    }

    /**
     * Carries no arguments; replaying it only repeats the success call on the view.
     */
    inner class OnQuestionSendedCommand :
        ViewCommand<QuestionView>("onQuestionSended", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.onQuestionSended()
        }
    }

    /**
     * Holds the email so a view that attaches after the call still receives it once.
     */
    inner class ShowAccountEmailCommand(val email: String) :
        ViewCommand<QuestionView>("showAccountEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: QuestionView) {
            view.showAccountEmail(email)
        }
    }
}
