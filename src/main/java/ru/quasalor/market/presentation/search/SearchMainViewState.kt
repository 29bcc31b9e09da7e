/*
 * Buffers calls to the search main view as commands, forwards them to every attached view, and
 * lets each command's strategy decide whether it is kept for replay.
 */
package ru.quasalor.market.presentation.search

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SearchMainView$$State` : MvpViewState<SearchMainView>(), SearchMainView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // Queued before the view check, so a call made while no view is attached is still stored
        // and applied once a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(isVisible)
        }

        // Runs only when views received the call; the early return above skips it.
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val message: String
    ): ViewCommand<SearchMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SearchMainView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(
        val isVisible: Boolean,
    ): ViewCommand<SearchMainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SearchMainView) {
            view.showProgress(isVisible)
        }
    }
}
