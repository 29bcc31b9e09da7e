/*
 * Implements SignRecoveryView as a Moxy view state. Each call wraps its arguments in a command,
 * lets beforeApply queue it according to its strategy, calls every attached view, and then hands
 * it to afterApply. The queued commands are reapplied to a view that attaches later.
 */
package ru.quasalor.market.presentation.sign.recovery

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignRecoveryView$$State` : MvpViewState<SignRecoveryView>(), SignRecoveryView {

    override fun showGetCodeProgress(isVisible: Boolean) {
        val command = ShowGetCodeProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays in the queue after beforeApply and is applied
        // once a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in getViews()) {
            view.showGetCodeProgress(isVisible)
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
     * This command is one-shot: the OneExecution strategy removes it once it has been applied, so
     * a message is not shown again when a view reattaches.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SignRecoveryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignRecoveryView) {
            view.showMessage(message)
        }
    }

    inner class ShowGetCodeProgressCommand(val isVisible: Boolean) :
        ViewCommand<SignRecoveryView>("showGetCodeProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignRecoveryView) {
            view.showGetCodeProgress(isVisible)
        }
    }
}
