/*
 * Moxy view state for PaymentView. Each call becomes a command object, is recorded in the command
 * queue, and is then forwarded to every attached view. With no view attached, the method returns
 * right after recording, so the queue delivers the command once a view attaches.
 */
package ru.quasalor.market.presentation.order.payment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class PaymentViewState : MvpViewState<PaymentView>(), PaymentView {

    /**
     * The command uses the showProgress tag, so AddToEndSingleStrategy drops an older progress
     * command when a new one is queued.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) : ViewCommand<PaymentView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showProgress(isVisible)
        }
    }

    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the queued command waits for a view instead of being
        // treated as delivered.
        if (hasNotView()) return
        for (view in views) view.showProgress(isVisible)
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    inner class LoadUrlCommand(val url: String) : ViewCommand<PaymentView>("loadUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.loadUrl(url)
        }
    }

    override fun loadUrl(url: String) {
        val command = LoadUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.loadUrl(url)
        viewCommands.afterApply(command)
    }
}
