/*
 * Implements EmailChangeView by turning each call into a Moxy ViewCommand and forwarding it to
 * every attached view. Each method wraps its argument in a command and hands it to viewCommands,
 * which queues it according to the command's strategy. It then calls the views and lets the queue
 * settle with afterApply. Commands issued while no view is attached stay queued and are replayed
 * when a view attaches.
 */
package ru.quasalor.market.presentation.profile.email.change

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EmailChangeView$$State` : MvpViewState<EmailChangeView>(), EmailChangeView {

    override fun showSetEmailProgress(isVisible: Boolean) {
        val command = ShowSetEmailProgressCommand(isVisible)

        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued for replay to the next
        // attached view.
        if (hasNotView()) return

        for (view in views) {
            view.showSetEmailProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showFieldsHasError(emailHasError: Boolean) {
        val command = ShowFieldsHasErrorCommand(emailHasError)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showFieldsHasError(emailHasError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy a message is delivered once and then dropped, so it is not
     * shown again after the view reattaches.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<EmailChangeView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EmailChangeView) {
            view.showMessage(message)
        }
    }

    inner class ShowFieldsHasErrorCommand(val emailHasError: Boolean) :
            ViewCommand<EmailChangeView>("showFieldsHasError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: EmailChangeView) {
            view.showFieldsHasError(emailHasError)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest progress command, so a reattached view receives
     * just the current visibility.
     */
    inner class ShowSetEmailProgressCommand(val isVisible: Boolean) :
            ViewCommand<EmailChangeView>("showSetEmailProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: EmailChangeView) {
            view.showSetEmailProgress(isVisible)
        }
    }
}
