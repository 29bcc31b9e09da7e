/*
 * Buffers calls to the new-password view so the presenter can report progress, field errors and
 * messages whether or not a screen is attached. Each override queues a command first and returns
 * early if no view is attached. Otherwise it forwards the call to every view and then completes
 * the command. The progress command keeps only its latest value for replay on reattach, while
 * field errors and messages are delivered once and then dropped.
 */
package ru.quasalor.market.presentation.profile.recovery.password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ProfileRecoveryPasswordView$$State` : MvpViewState<ProfileRecoveryPasswordView>(), ProfileRecoveryPasswordView {
    override fun showSetPasswordProgress(isVisible: Boolean) {
        val cmd = ShowSetPasswordProgressCommand(isVisible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) return

        for (view in views) {
            view.showSetPasswordProgress(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showFieldsHasError(passwordHasError: Boolean, passwordConfirmHasError: Boolean) {
        val cmd = ShowFieldsHasErrorCommand(passwordHasError, passwordConfirmHasError)
        viewCommands.beforeApply(cmd)

        // Leaving the command queued here means validation errors raised while detached still
        // reach the next attached view, once.
        if (hasNotView()) return

        for (view in views) {
            view.showFieldsHasError(passwordHasError, passwordConfirmHasError)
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


    inner class ShowSetPasswordProgressCommand(val isVisible: Boolean) : ViewCommand<ProfileRecoveryPasswordView>("showSetPasswordProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileRecoveryPasswordView?) { view!!.showSetPasswordProgress(isVisible) }
    }

    /**
     * Both flags travel together, so a replay restores the exact pair computed by the presenter's
     * validation.
     */
    inner class ShowFieldsHasErrorCommand(val passwordHasError: Boolean, val passwordConfirmHasError: Boolean) : ViewCommand<ProfileRecoveryPasswordView>("showFieldsHasError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileRecoveryPasswordView?) { view!!.showFieldsHasError(passwordHasError, passwordConfirmHasError) }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ProfileRecoveryPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileRecoveryPasswordView?) { view!!.showMessage(message) }
    }
}
