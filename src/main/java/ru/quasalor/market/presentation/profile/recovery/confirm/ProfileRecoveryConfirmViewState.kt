/*
 * Buffers calls to the recovery confirmation view so a presenter can issue them while no screen is
 * attached. Each override wraps its arguments in a command and hands it to the command queue
 * before touching any view. It then forwards the call to every attached view and reports
 * completion. The queue follows the strategy named in each command: the countdown, progress and
 * resend commands keep only their latest instance for replay, while success and message commands
 * are dropped after one delivery. Replay to a newly attached view goes through each command's
 * apply.
 */
package ru.quasalor.market.presentation.profile.recovery.confirm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileRecoveryConfirmView$$State` : MvpViewState<ProfileRecoveryConfirmView>(), ProfileRecoveryConfirmView {
    override fun showTtl(seconds: Long) {
        val cmd = ShowTtlCommand(seconds)
        // Queuing first means the call is remembered even when the early return below skips
        // delivery.
        viewCommands.beforeApply(cmd)

        // With no attached view the command stays queued and afterApply is not run, so a one-off
        // event is still delivered once a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showTtl(seconds)
        }
        // For one-execution commands this removes them from the queue; sticky commands stay for
        // the next attach.
        viewCommands.afterApply(cmd)
    }

    override fun showConfirmProgress(isVisible: Boolean) {
        val cmd = ShowConfirmProgressCommand(isVisible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showConfirmProgress(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showResendCode(isVisible: Boolean) {
        val cmd = ShowResendCodeCommand(isVisible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showResendCode(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showResendProgress(isVisible: Boolean) {
        val cmd = ShowResendProgressCommand(isVisible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showResendProgress(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showSuccess() {
        val cmd = ShowSuccessCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showSuccess()
        }
        viewCommands.afterApply(cmd)
    }

    override fun showMessage(message: String) {
        val cmd = ShowMessageCommand(message)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(cmd)
    }


    /**
     * The string tag and strategy class tell the queue which earlier commands this one replaces,
     * so a new countdown value supersedes any older one still queued.
     */
    inner class ShowTtlCommand(val seconds: Long) : ViewCommand<ProfileRecoveryConfirmView>("showTtl", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showTtl(seconds) }
    }

    inner class ShowConfirmProgressCommand(val isVisible: Boolean) : ViewCommand<ProfileRecoveryConfirmView>("showConfirmProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showConfirmProgress(isVisible) }
    }

    inner class ShowResendCodeCommand(val isVisible: Boolean) : ViewCommand<ProfileRecoveryConfirmView>("showResendCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showResendCode(isVisible) }
    }

    inner class ShowResendProgressCommand(val isVisible: Boolean) : ViewCommand<ProfileRecoveryConfirmView>("showResendProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showResendProgress(isVisible) }
    }

    inner class ShowSuccessCommand : ViewCommand<ProfileRecoveryConfirmView>("showSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showSuccess() }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileRecoveryConfirmView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileRecoveryConfirmView?) { view!!.showMessage(message) }
    }
}
