/*
 * Moxy view state for the search list. Each view call becomes a ViewCommand that is queued
 * according to its strategy, passed to any attached views and replayed to views that attach later.
 * Paginator state and the count keep only their latest value, while messages are delivered a
 * single time.
 */
package ru.quasalor.market.presentation.search.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.presentation._global.Paginator

class `SearchListView$$State` : MvpViewState<SearchListView>(),
    SearchListView {

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        // beforeApply puts the command in the queue first, so it is stored even when no view is
        // attached. With AddToEndSingleStrategy, an older command of the same type is removed
        // first.
        viewCommands.beforeApply(command)

        // With no view attached, the call stops here and the queued command is replayed when a
        // view attaches.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.renderPaginatorState(state)
        }

        // afterApply lets the strategy clean up once the views have run the command. For this
        // strategy the command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the paginator state so a view that attaches later gets the most recent state.
     */
    inner class RenderPaginatorStateCommand(val state: Paginator.State) :
        ViewCommand<SearchListView>("renderPaginatorState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchListView) {
            view.renderPaginatorState(state)
        }
    }

    override fun showCount(count: Int) {
        val command = ShowCountCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCount(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest count is kept for replay because of AddToEndSingleStrategy.
     */
    inner class ShowCountCommand(val count: Int) :
        ViewCommand<SearchListView>("showCount", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchListView) {
            view.showCount(count)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showMessage(message)
        }

        // Under OneExecutionStateStrategy, afterApply removes the message once it has been
        // delivered, so a recreated view does not show it again.
        viewCommands.afterApply(command)
    }

    /**
     * Carries a message that is replayed only if it was queued while no view was attached.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SearchListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchListView) {
            view.showMessage(message)
        }
    }
}
