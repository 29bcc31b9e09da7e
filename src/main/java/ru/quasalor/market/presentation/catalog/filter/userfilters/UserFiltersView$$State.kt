/*
 * Queues the presenter's calls to UserFiltersView and forwards them, so views that attach later
 * receive what they missed. Each method builds a command tagged with the method's name and passes
 * it to viewCommands.beforeApply. It then calls every attached view, and afterwards afterApply.
 * Only the latest showFiltersList and showSaveProgress commands are kept for replay. setResult and
 * showMessage are delivered once and then dropped, so a recreated screen does not get the same
 * result twice.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.LsrUserProductFilter

class `UserFiltersView$$State` : MvpViewState<UserFiltersView>(), UserFiltersView {

    /**
     * Holds the list reference the presenter passed, which is already made of copies of its own
     * items.
     */
    inner class ShowFiltersListCommand(val items: MutableList<LsrUserProductFilter>) : ViewCommand<UserFiltersView>(
        "showFiltersList", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserFiltersView) {
            view.showFiltersList(items)
        }
    }

    inner class ShowSaveProgressCommand(val isVisible: Boolean) : ViewCommand<UserFiltersView>(
        "showSaveProgress", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: UserFiltersView) {
            view.showSaveProgress(isVisible)
        }
    }

    inner class SetResultCommand(val userFilter: LsrUserProductFilter) : ViewCommand<UserFiltersView>(
        "setResult", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UserFiltersView) {
            view.setResult(userFilter)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<UserFiltersView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: UserFiltersView) {
            view.showMessage(message)
        }
    }

    override fun showFiltersList(items: MutableList<LsrUserProductFilter>) {
        val command = ShowFiltersListCommand(items)
        viewCommands.beforeApply(command)
        // Without an attached view, the command stays queued and is applied when a view attaches.
        if (hasNotView()) return
        views.forEach {
            it.showFiltersList(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showSaveProgress(isVisible: Boolean) {
        val command = ShowSaveProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSaveProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setResult(userFilter: LsrUserProductFilter) {
        val command = SetResultCommand(userFilter)
        viewCommands.beforeApply(command)
        // If no view is attached when a filter is chosen, the result waits in the queue for the
        // next attach, while the presenter goes on to call router.exit.
        if (hasNotView()) return
        views.forEach {
            it.setResult(userFilter)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }
}
