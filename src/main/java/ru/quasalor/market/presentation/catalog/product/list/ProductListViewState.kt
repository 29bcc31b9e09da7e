/*
 * Implements ProductListView as a Moxy view state that records each call as a command before
 * forwarding it to the attached views. Each method builds its command and passes it to
 * viewCommands.beforeApply. It then calls the same method on every attached view and finishes with
 * afterApply. If no view is attached, it returns right after beforeApply, so the command stays
 * queued and is replayed when a view attaches. The strategy class given to each command decides
 * which queued commands are kept.
 */
package ru.quasalor.market.presentation.catalog.product.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.presentation._global.Paginator

open class `ProductListView$$State` : MvpViewState<ProductListView>(), ProductListView {

    override fun showCategory(category: Category) {
        val command = ShowCategoryCommand(category)

        // This must run before the view check so that the call is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showCategory(category) }

        // Lets the command's strategy keep or drop it once it has been delivered; this is skipped
        // when no view received it.
        viewCommands.afterApply(command)
    }

    /**
     * Replayed through apply on attach; the command name together with AddToEndSingleStrategy
     * keeps only the most recent category in the queue.
     */
    inner class ShowCategoryCommand(val category: Category) : ViewCommand<ProductListView>(
        "showCategory", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductListView) {
            view.showCategory(category)
        }
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.renderPaginatorState(state) }

        viewCommands.afterApply(command)
    }

    inner class RenderPaginatorStateCommand(val state: Paginator.State) : ViewCommand<ProductListView>(
        "renderPaginatorState", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductListView) {
            view.renderPaginatorState(state)
        }
    }

    override fun showSelectedFilter(presented: Boolean) {
        val command = ShowSelectedFilterCommand(presented)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showSelectedFilter(presented) }

        viewCommands.afterApply(command)
    }

    inner class ShowSelectedFilterCommand(val presented: Boolean) : ViewCommand<ProductListView>(
        "showSelectedFilter", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductListView) {
            view.showSelectedFilter(presented)
        }
    }

    /**
     * Under OneExecutionStateStrategy, afterApply removes the message once it is delivered, while
     * a message sent with no view attached stays queued until the next attach.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ProductListView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductListView) {
            view.showMessage(message)
        }
    }
}
