/*
 * Records each OrderHistoryView call as a command, queues it by its strategy and forwards it to
 * every attached view. A later view is replayed the latest history list but not messages that were
 * already shown.
 */
package ru.quasalor.market.presentation.order.history

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.order.OrderHistoryLocal

open class `OrderHistoryView$$State` :  MvpViewState<OrderHistoryView>(), OrderHistoryView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.showMessage(message);
        }
        viewCommands.afterApply(command);
    }

    inner class ShowMessageCommand(
         val message: String
    ) : ViewCommand<OrderHistoryView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(view: OrderHistoryView) {
            view.showMessage(message);
        }
    }


    /**
     * If history is pushed before any view exists, the command is still queued and is applied when
     * a view attaches.
     */
    override fun showHistory(items: List<OrderHistoryLocal>) {
        val command = ShowHistoryCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()){
            return;
        }
        for (view in views){
            view.showHistory(items);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the most recent list is kept; a new showHistory call replaces the stored earlier one.
     */
    inner class ShowHistoryCommand(
         val items: List<OrderHistoryLocal>
    ) : ViewCommand<OrderHistoryView>("showHistory", AddToEndSingleStrategy::class.java){
        override fun apply(view: OrderHistoryView) {
            view.showHistory(items);
        }
    }

}
