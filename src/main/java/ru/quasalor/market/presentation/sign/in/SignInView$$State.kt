/*
 * Moxy view state for the sign-in screen. Calls are queued as commands so views that attach later
 * get them again. Progress and sign-up visibility keep their latest value, while messages are
 * delivered a single time.
 */
package ru.quasalor.market.presentation.sign.`in`

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SignInView$$State` : MvpViewState<SignInView>(),
    SignInView {

    override fun showSignInProgress(isVisible: Boolean) {
        val command = ShowSignInProgressCommand(isVisible)
        // The command is queued before checking for a view, so a later attach still gets the
        // current progress state.
        viewCommands.beforeApply(command)

        // When no view is attached, the command stays queued for replay.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSignInProgress(isVisible)
        }

        // afterApply runs the strategy's cleanup after delivery. AddToEndSingle keeps the command.
        viewCommands.afterApply(command)
    }

    inner class ShowSignInProgressCommand(val isVisible: Boolean) :
        ViewCommand<SignInView>("showSignInProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignInView) {
            view.showSignInProgress(isVisible)
        }
    }

    override fun showSignUp(isVisible: Boolean) {
        val command = ShowSignUpCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSignUp(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest sign-up visibility is kept for replay.
     */
    inner class ShowSignUpCommand(val isVisible: Boolean) :
        ViewCommand<SignInView>("showSignUp", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SignInView) {
            view.showSignUp(isVisible)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        // For OneExecutionStateStrategy, this removes the delivered message so it is not shown
        // again.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SignInView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SignInView) {
            view.showMessage(message)
        }
    }
}
