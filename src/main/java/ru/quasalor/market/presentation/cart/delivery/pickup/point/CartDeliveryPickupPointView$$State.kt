/*
 * Stands in for the pickup point view. Each call builds a command, lets the command queue record
 * it under that command's strategy, then forwards the call to every attached view. With no view
 * attached, the call stops after recording and is replayed when a view attaches. AddToEndSingle
 * commands keep only the latest call of each method, while showMessage uses OneExecution and is
 * delivered at most once.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `CartDeliveryPickupPointView$$State` : MvpViewState<CartDeliveryPickupPointView>(), CartDeliveryPickupPointView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves the command queued; afterApply is the step that lets
        // a OneExecution command drop out once it has been shown.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(isVisible: Boolean) {
        val command = ShowErrorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun onPointsLoaded() {
        val command = OnPointsLoadedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onPointsLoaded()
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the message so that a queued command can still deliver it to a view that attaches
     * later.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<CartDeliveryPickupPointView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointView) {
            view.showMessage(message)
        }
    }

    /**
     * The tag string is what AddToEndSingle matches to drop earlier commands of the same method.
     */
    inner class OnPointsLoadedCommand : ViewCommand<CartDeliveryPickupPointView>("onPointsLoaded", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointView) {
            view.onPointsLoaded()
        }
    }

    inner class ShowErrorCommand(val isVisible: Boolean) : ViewCommand<CartDeliveryPickupPointView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointView) {
            view.showError(isVisible)
        }
    }

    inner class ShowProgressCommand(val isVisible: Boolean) : ViewCommand<CartDeliveryPickupPointView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartDeliveryPickupPointView) {
            view.showProgress(isVisible)
        }
    }
}
