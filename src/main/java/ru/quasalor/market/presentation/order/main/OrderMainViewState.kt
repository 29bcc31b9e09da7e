/*
 * Buffers view calls for OrderMainPresenter. Each override builds a command, records it in
 * viewCommands and then calls every attached view. With no view attached, it only records the
 * command so it can be applied later. Each command's strategy decides whether it is kept for
 * replay.
 */
package ru.quasalor.market.presentation.order.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.presentation._global.Paginator

class OrderMainViewState : MvpViewState<OrderMainView>(), OrderMainView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // The command is recorded before the check below, so a call made while no view is attached
        // is not lost.
        viewCommands.beforeApply(command)
        // No view is attached: the command stays queued until a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        // afterApply runs only once views were called; OneExecutionStateStrategy then drops the
        // message so it is not shown twice.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<OrderMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderMainView) {
            view.showMessage(message)
        }
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        // AddToEndSingle keeps only the newest paginator state.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.renderPaginatorState(state)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderPaginatorStateCommand(val state: Paginator.State) :
        ViewCommand<OrderMainView>("renderPaginatorState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderMainView) {
            view.renderPaginatorState(state)
        }
    }

    override fun showSelectedFilter(presented: Boolean) {
        val command = ShowSelectedFilterCommand(presented)
        // Same record, deliver and finish sequence as showMessage, with the latest filter flag
        // kept.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSelectedFilter(presented)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSelectedFilterCommand(val presented: Boolean) :
        ViewCommand<OrderMainView>("showSelectedFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderMainView) {
            view.showSelectedFilter(presented)
        }
    }

    override fun showTransactions() {
        val command = ShowTransactionsCommand()
        // showTransactions and hideTransactions are separate commands, each kept by its own
        // strategy.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showTransactions()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTransactionsCommand :
        ViewCommand<OrderMainView>("showTransactions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderMainView) {
            view.showTransactions()
        }
    }

    /**
     * Same sequence as showTransactions.
     */
    override fun hideTransactions() {
        val command = HideTransactionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideTransactions()
        }
        viewCommands.afterApply(command)
    }

    inner class HideTransactionsCommand :
        ViewCommand<OrderMainView>("hideTransactions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderMainView) {
            view.hideTransactions()
        }
    }
}
