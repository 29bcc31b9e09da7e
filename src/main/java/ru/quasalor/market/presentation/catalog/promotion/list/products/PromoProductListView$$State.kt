/*
 * Moxy view state for PromoProductListView that stands between the presenter and the real views.
 * Each method wraps its arguments in a command, registers it with viewCommands, forwards the call
 * to every attached view and then marks it applied, so views that attach later get the kept
 * commands replayed. showPromo and renderPaginatorState keep only their latest command, and
 * showMessage is delivered once.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.presentation._global.Paginator

class `PromoProductListView$$State` : MvpViewState<PromoProductListView>(), PromoProductListView {
    override fun showPromo(promotion: Promotion) {
        val command = ShowPromoCommand(promotion)
        // Registration comes before the view check, so the command is kept for replay even when no
        // view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPromo(promotion) }
        // Lets the strategy prune after delivery; for showMessage this drops the command so it is
        // not shown again.
        viewCommands.afterApply(command)
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderPaginatorState(state) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowPromoCommand(promotion: Promotion) : ViewCommand<PromoProductListView>(
        "showPromo",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField val promotion = promotion
        override fun apply(view: PromoProductListView) {
            view.showPromo(promotion)
        }
    }
    inner class RenderPaginatorStateCommand(state: Paginator.State) : ViewCommand<PromoProductListView>(
        "renderPaginatorState",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField val state = state
        override fun apply(view: PromoProductListView) {
            view.renderPaginatorState(state)
        }
    }

    inner class ShowMessageCommand(message: String) : ViewCommand<PromoProductListView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        @JvmField val message = message
        override fun apply(view: PromoProductListView) {
            view.showMessage(message)
        }
    }
}
