/*
 * Moxy view state for SignRecoveryPasswordView. Each view call is wrapped in a command object,
 * registered with the command queue, then forwarded to every attached view. Each command's
 * strategy decides what is replayed when a view reattaches, so the presenter can call the view
 * even while no view is attached.
 */
package ru.quasalor.market.presentation.sign.recovery.password

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignRecoveryPasswordView$$State`: MvpViewState<SignRecoveryPasswordView>(), SignRecoveryPasswordView {
    override fun showSetPasswordProgress(isVisible: Boolean) {
        val command = ShowSetPasswordProgressCommand(isVisible)
        // beforeApply runs before the hasNotView check, so a call made while detached is still
        // queued under its strategy and can be delivered once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showSetPasswordProgress(isVisible) }
        // afterApply is reached only when views were present, which lets one-execution commands be
        // dropped after they have been delivered.
        viewCommands.afterApply(command)
    }

    override fun showFieldsHasError(passwordHasError: Boolean, passwordConfirmHasError: Boolean) {
        val command = ShowFieldsHasErrorCommand(passwordHasError, passwordConfirmHasError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showFieldsHasError(passwordHasError, passwordConfirmHasError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) { view.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowSetPasswordProgressCommand(val isVisible: Boolean) : ViewCommand<SignRecoveryPasswordView>("showSetPasswordProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignRecoveryPasswordView) { view.showSetPasswordProgress(isVisible) }
    }

    inner class ShowFieldsHasErrorCommand(val passwordHasError: Boolean, val passwordConfirmHasError: Boolean) : ViewCommand<SignRecoveryPasswordView>("showFieldsHasError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignRecoveryPasswordView) { view.showFieldsHasError(passwordHasError, passwordConfirmHasError) }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SignRecoveryPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignRecoveryPasswordView) { view.showMessage(message) }
    }
}
