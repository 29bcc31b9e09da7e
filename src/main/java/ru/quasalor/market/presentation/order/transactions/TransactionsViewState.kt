/*
 * Moxy view state for TransactionsView. It records each call as a command in the queue and
 * forwards it to the attached views, leaving it queued when none is attached.
 */
package ru.quasalor.market.presentation.order.transactions

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.presentation._global.Paginator

class TransactionsViewState : MvpViewState<TransactionsView>(), TransactionsView {

    inner class ShowMessageCommand(val message: String) : ViewCommand<TransactionsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        // Returns before afterApply, so a message sent with no view stays queued until one
        // attaches.
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest paginator state under this tag, so a reattached
     * view receives just the latest state.
     */
    inner class RenderPaginatorStateCommand(val state: Paginator.State) : ViewCommand<TransactionsView>("renderPaginatorState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionsView) {
            view.renderPaginatorState(state)
        }
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.renderPaginatorState(state)
        viewCommands.afterApply(command)
    }
}
