/*
 * Moxy view state for RateView. Each call becomes a command that is registered with the queue,
 * delivered to all attached views, then finished by the queue, the same steps as the question
 * screen's state.
 */
package ru.quasalor.market.presentation.rate

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `RateView$$State` : MvpViewState<RateView>(), RateView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // The command is registered before the no-view check, so a message raised while detached
        // is delivered once when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(isVisible: Boolean) {
        val command =
            ShowProgressCommand(isVisible)
        // AddToEndSingle keeps only this latest progress command in the queue for replay.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun onRateSended() {
        val command = OnRateSendedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onRateSended()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<RateView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RateView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(val isVisible: Boolean) :
        ViewCommand<RateView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RateView) {
            view.showProgress(isVisible)
        }
    }

    /**
     * Carries no arguments; replay just repeats the success call on the view.
     */
    inner class OnRateSendedCommand :
        ViewCommand<RateView>("onRateSended", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RateView) {
            view.onRateSended()
        }
    }
}
