/*
 * Stands in for the real view and records each call as a Moxy command before forwarding it. Each
 * method builds a command and passes it to viewCommands.beforeApply, which queues it according to
 * its strategy. If no view is attached, the method returns at that point. Otherwise it calls the
 * same method on every attached view and then calls afterApply. Keeping commands in the queue lets
 * the view state be replayed to views that attach later.
 */
package ru.quasalor.market.presentation.order.detail.orders

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.order.FactOrder

class `OrdersDetailsView$$State` : MvpViewState<OrdersDetailsView>(), OrdersDetailsView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        // While no view is attached, afterApply is skipped and the command stays queued for the
        // next view that attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun showOrders(orders: List<FactOrder>) {
        val command = ShowOrdersCommand(orders)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOrders(orders)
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
     * With AddToEndSingle the queue keeps only the latest showProgress, so a view that attaches
     * later sees the current progress state.
     */
    inner class ShowProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<OrdersDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersDetailsView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowOrdersCommand(
        val orders: List<FactOrder>
    ) : ViewCommand<OrdersDetailsView>("showOrders", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersDetailsView) {
            view.showOrders(orders)
        }
    }

    /**
     * With OneExecution a message is applied once and is not replayed when a view attaches again.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<OrdersDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersDetailsView) {
            view.showMessage(message)
        }
    }
}
