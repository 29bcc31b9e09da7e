/*
 * Implements SignRecoveryConfirmView as a Moxy view state. Every method follows the same order: it
 * wraps its arguments in a command, lets beforeApply queue it according to its strategy, calls
 * every attached view, and then lets afterApply finish it. The inner command classes hold the
 * arguments and apply them again to a view that attaches later.
 */
package ru.quasalor.market.presentation.sign.recovery.confirm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignRecoveryConfirmView$$State` : MvpViewState<SignRecoveryConfirmView>(), SignRecoveryConfirmView {

    override fun showTtl(seconds: Long) {
        val command = ShowTtlCommand(seconds)
        viewCommands.beforeApply(command)

        // Without an attached view the method returns after queuing, so the latest seconds value
        // is shown when a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showTtl(seconds)
        }

        // afterApply runs only after the views have been called; for one-shot commands this is
        // where they leave the queue.
        viewCommands.afterApply(command)
    }

    override fun showConfirmProgress(isVisible: Boolean) {
        val command = ShowConfirmProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showConfirmProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showResendCode(isVisible: Boolean) {
        val command = ShowResendCodeCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showResendCode(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showResendProgress(isVisible: Boolean) {
        val command = ShowResendProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showResendProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showSuccess() {
        val command = ShowSuccessCommand()
        viewCommands.beforeApply(command)

        // A success that arrives while no view is attached stays queued and fires once on the next
        // attach.
        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showSuccess()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag and the strategy class tell the queue how to treat the command; OneExecution
     * commands are applied a single time.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SignRecoveryConfirmView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showMessage(message)
        }
    }

    inner class ShowSuccessCommand :
        ViewCommand<SignRecoveryConfirmView>("showSuccess", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showSuccess()
        }
    }

    inner class ShowResendProgressCommand(val isVisible: Boolean) :
        ViewCommand<SignRecoveryConfirmView>("showResendProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showResendProgress(isVisible)
        }
    }

    /**
     * Under AddToEndSingle, a new resend-visibility command replaces any queued command of the
     * same kind, so only the last value is replayed.
     */
    inner class ShowResendCodeCommand(val isVisible: Boolean) :
        ViewCommand<SignRecoveryConfirmView>("showResendCode", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showResendCode(isVisible)
        }
    }

    /**
     * When a request finishes, showConfirmProgress(false) replaces the queued true, so a
     * reattached view does not get a stale spinner.
     */
    inner class ShowConfirmProgressCommand(val isVisible: Boolean) :
        ViewCommand<SignRecoveryConfirmView>("showConfirmProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showConfirmProgress(isVisible)
        }
    }

    /**
     * Holds the seconds value, so a reattached view sees the last countdown value rather than
     * every tick.
     */
    inner class ShowTtlCommand(val seconds: Long) :
        ViewCommand<SignRecoveryConfirmView>("showTtl", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignRecoveryConfirmView) {
            view.showTtl(seconds)
        }
    }
}
