/*
 * Moxy view state that sits between the presenter and any attached views. Each view method wraps
 * its arguments in a command, gives it to `viewCommands.beforeApply`, forwards the call to every
 * attached view, and then calls `afterApply`. When no view is attached, the method returns after
 * `beforeApply`, so the command stays queued under its strategy and replays when a view attaches.
 * The inner command classes carry the arguments for that replay. `AddToEndSingleStrategy` keeps
 * only the latest command of its kind, and `OneExecutionStateStrategy` drops a command once it has
 * run.
 */
package ru.quasalor.market.presentation.catalog.product.addToCart

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.catalog.ProductMeasureUnit

class `ProductAddToCartView$$State` : MvpViewState<ProductAddToCartView>(), ProductAddToCartView {

    override fun showQuantity(quantity: String) {
        val command = ShowQuantityCommand(quantity)
        // The command must be queued before the early return below, or a call made while detached
        // would be lost.
        viewCommands.beforeApply(command)

        // Without a view, the queued command waits for the next attach.
        if (hasNotView()) return
        for (view in views) {
            view.showQuantity(quantity)
        }
        // After delivery, `OneExecutionStateStrategy` removes the command here, while
        // `AddToEndSingleStrategy` keeps it.
        viewCommands.afterApply(command)
    }

    override fun showAddToCartProgress(isVisible: Boolean) {
        val command = ShowAddToCartProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showAddToCartProgress(isVisible)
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

    override fun closeDialog(measureUnit: ProductMeasureUnit) {
        val command = CloseDialogCommand(measureUnit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.closeDialog(measureUnit)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The name string and strategy class tell the queue how to keep or replace this command.
     */
    inner class ShowQuantityCommand(val quantity: String) : ViewCommand<ProductAddToCartView>("showQuantity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductAddToCartView) {
            view.showQuantity(quantity)
        }
    }

    inner class ShowAddToCartProgressCommand(val isVisible: Boolean) : ViewCommand<ProductAddToCartView>("showAddToCartProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductAddToCartView) {
            view.showAddToCartProgress(isVisible)
        }
    }

    /**
     * A message runs once, so a reattached view does not show it again.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ProductAddToCartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductAddToCartView) {
            view.showMessage(message)
        }
    }

    /**
     * Closing also runs once, so a reattached view does not close again.
     */
    inner class CloseDialogCommand(val measureUnit: ProductMeasureUnit) : ViewCommand<ProductAddToCartView>("closeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductAddToCartView) {
            view.closeDialog(measureUnit)
        }
    }
}
