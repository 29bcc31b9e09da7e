/*
 * Records each view command and forwards it to the attached views, so a view that attaches later
 * can be brought up to date. Each method builds a command and queues it before applying. It
 * returns early when no view is attached; otherwise it calls every view and then notifies the
 * queue. The inner command classes carry the arguments and the strategy that decides how long each
 * command is kept.
 */
package ru.quasalor.market.presentation.cart.delivery

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CartDeliveryMainView$$State` : MvpViewState<CartDeliveryMainView>(), CartDeliveryMainView {

    override fun showProgress(isVisible: Boolean) {
        val showProgressCommand = ShowProgressCommand(isVisible)
        // Queuing happens before the no-view check, so a command issued with no view attached
        // stays stored and is applied when a view attaches.
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress(isVisible)
        }

        // afterApply lets the strategy drop a command meant to run once, such as
        // ShowMessageCommand, after the views have received it.
        viewCommands.afterApply(showProgressCommand)
    }

    override fun showSuccessMessage(orderNumber: String) {
        val showSuccessMessageCommand = ShowSuccessMessageCommand(orderNumber)
        viewCommands.beforeApply(showSuccessMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showSuccessMessage(orderNumber)
        }

        viewCommands.afterApply(showSuccessMessageCommand)
    }

    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(showMessageCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(showMessageCommand)
    }

    /**
     * The name and strategy class passed here decide how the queue replaces or removes this
     * command, and they match the annotations on the view interface.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<CartDeliveryMainView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CartDeliveryMainView) {
            view.showMessage(message)
        }
    }

    inner class ShowSuccessMessageCommand(val orderNumber: String) : ViewCommand<CartDeliveryMainView>("showSuccessMessage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CartDeliveryMainView) {
            view.showSuccessMessage(orderNumber)
        }
    }

    inner class ShowProgressCommand(val isVisible: Boolean) : ViewCommand<CartDeliveryMainView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CartDeliveryMainView) {
            view.showProgress(isVisible)
        }
    }
}
