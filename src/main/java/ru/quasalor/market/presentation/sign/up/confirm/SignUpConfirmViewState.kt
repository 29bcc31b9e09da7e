/*
 * Records each SignUpConfirmView call as a command, files it by strategy, and forwards it to
 * attached views; calls made while no view is attached stay queued and are replayed on attach.
 * Four commands use AddToEndSingleStrategy, so a reattached view gets just the last countdown
 * value and the last progress and resend-button states, while messages are sent once.
 */
package ru.quasalor.market.presentation.sign.up.confirm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignUpConfirmView$$State` : MvpViewState<SignUpConfirmView>(), SignUpConfirmView {

    /**
     * Called each second by the presenter's timer; since each new ShowTtlCommand replaces the
     * previous one, the queue does not grow with ticks.
     */
    override fun showTtl(seconds: Long) {
        val command = ShowTtlCommand(seconds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showTtl(seconds) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmProgress(isVisible: Boolean) {
        val command = ShowConfirmProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showResendCode(isVisible: Boolean) {
        val command = ShowResendCodeCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showResendCode(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showResendProgress(isVisible: Boolean) {
        val command = ShowResendProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showResendProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * A null message is passed through unchanged; how it is displayed is up to the view.
     */
    override fun showMessage(message: String?) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command after afterApply, so a message shown while
     * attached is not repeated after recreation; one queued while detached is delivered on the
     * next attach.
     */
    inner class ShowMessageCommand(val message: String?) : ViewCommand<SignUpConfirmView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpConfirmView) {
            view.showMessage(message)
        }
    }

    inner class ShowResendProgressCommand(val isVisible: Boolean) : ViewCommand<SignUpConfirmView>("showResendProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpConfirmView) {
            view.showResendProgress(isVisible)
        }
    }

    /**
     * The strategy matches the interface default, so replay restores whether the resend button was
     * last shown or hidden.
     */
    inner class ShowResendCodeCommand(val isVisible: Boolean) : ViewCommand<SignUpConfirmView>("showResendCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpConfirmView) {
            view.showResendCode(isVisible)
        }
    }

    inner class ShowConfirmProgressCommand(val isVisible: Boolean) : ViewCommand<SignUpConfirmView>("showConfirmProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpConfirmView) {
            view.showConfirmProgress(isVisible)
        }
    }

    inner class ShowTtlCommand(val seconds: Long) : ViewCommand<SignUpConfirmView>("showTtl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpConfirmView) {
            view.showTtl(seconds)
        }
    }
}
