/*
 * Relays RequestDetailMainView calls. Each call becomes a command, is recorded in the queue under
 * its strategy and is forwarded to every attached view, or held for the next attach when no view
 * is attached. Order display and messages are removed after one delivery, while progress survives
 * for replay.
 */
package ru.quasalor.market.presentation.order.detail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.order.Order

class `RequestDetailMainView$$State` : MvpViewState<RequestDetailMainView>(), RequestDetailMainView {
    /**
     * With showProgress(true) then showProgress(false) while detached, the queue keeps only the
     * false command, so a reattached view hides the indicator.
     */
    override fun showProgress(isVisible: Boolean) {

        val cmd = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(cmd)
        // Returning before afterApply keeps the command queued, so a result that arrives while
        // detached still reaches the next view.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgress(isVisible)
        }
        viewCommands.afterApply(cmd)

    }

    override fun showMessage(message: String) {
        val cmd = ShowMessageCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showWithoutFactOrders(order: Order) {

        val cmd = ShowWithoutFactOrdersCommand(order)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showWithoutFactOrders(order)
        }
        viewCommands.afterApply(cmd)

    }

    override fun showWithFactOrders(order: Order) {

        val cmd = ShowWithFactOrdersCommand(order)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showWithFactOrders(order)
        }
        viewCommands.afterApply(cmd)

    }

    /**
     * The presenter calls this before showWithFactOrders or showWithoutFactOrders. Both are
     * one-execution, so a detached view gets them once on attach, in that same order.
     */
    override fun showOrderInfo(order: Order, hasHistory: Boolean) {

        val cmd = ShowOrderInfoCommand(order, hasHistory)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showOrderInfo(order, hasHistory)
        }
        // For one-execution commands afterApply removes the command, so it is not shown again on a
        // later attach.
        viewCommands.afterApply(cmd)

    }

    /**
     * Carries the visibility flag so that a replay repeats the last requested state.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) : ViewCommand<RequestDetailMainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailMainView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<RequestDetailMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailMainView) {
            view.showMessage(message)
        }
    }

    inner class ShowOrderInfoCommand(val order: Order, val hasHistory: Boolean) : ViewCommand<RequestDetailMainView>("showOrderInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailMainView) {
            view.showOrderInfo(order, hasHistory)
        }
    }

    inner class ShowWithFactOrdersCommand(val order: Order) : ViewCommand<RequestDetailMainView>("showWithFactOrders", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailMainView) {
            view.showWithFactOrders(order)
        }
    }

    inner class ShowWithoutFactOrdersCommand(val order: Order) : ViewCommand<RequestDetailMainView>("showWithoutFactOrders", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailMainView) {
            view.showWithoutFactOrders(order)
        }
    }

}
