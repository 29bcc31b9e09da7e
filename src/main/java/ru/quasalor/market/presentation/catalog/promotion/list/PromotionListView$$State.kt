/*
 * Moxy view state for the promotion list screen. Each method builds a command, applies its
 * strategy to the queue, forwards the call to every attached view and then runs the after-apply
 * step. If no view is attached it stops early, so the queued command waits for the next attached
 * view.
 */
package ru.quasalor.market.presentation.catalog.promotion.list

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.presentation._global.Paginator

/**
 * Реализация ViewState PromotionListView
 */
class `PromotionListView$$State` : MvpViewState<PromotionListView>(), PromotionListView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderPaginatorState(state) }

        viewCommands.afterApply(command)
    }



    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PromotionListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromotionListView) {
            view.showMessage(message)
        }
    }

    /**
     * AddToEndSingle replaces any earlier paginator-state command, so a reattached view gets only
     * the latest state.
     */
    inner class RenderPaginatorStateCommand(
        val state: Paginator.State
    ) : ViewCommand<PromotionListView>("renderPaginatorState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromotionListView) {
            view.renderPaginatorState(state)
        }
    }
}
