/*
 * Moxy view state for the promotion detail screen. Each view method wraps its arguments in a
 * command and lets the command queue apply that command's strategy. It then forwards the call to
 * every attached view and runs the strategy's after-apply step. A command queued while no view is
 * attached reaches the view that attaches later.
 */
package ru.quasalor.market.presentation.catalog.promotion.detail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.promotion.Promotion

/**
 * Реализация ViewState PromotionDetailView
 */
class `PromotionDetailView$$State` : MvpViewState<PromotionDetailView>(), PromotionDetailView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply. A queued one-execution
        // message therefore stays in the queue and is delivered once when a view attaches.
        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(isVisible) }

        viewCommands.afterApply(command)
    }

    override fun showPromotion(promotion: Promotion) {
        val command = ShowPromotionCommand(promotion)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPromotion(promotion) }

        viewCommands.afterApply(command)
    }


    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PromotionDetailView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PromotionDetailView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<PromotionDetailView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromotionDetailView) {
            view.showProgress(isVisible)
        }
    }

    /**
     * AddToEndSingle keeps only the newest showPromotion command in the queue, so a recreated view
     * is redrawn with the latest promotion and not with every earlier one.
     */
    inner class ShowPromotionCommand(
        val promotion: Promotion
    ) : ViewCommand<PromotionDetailView>("showPromotion", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PromotionDetailView) {
            view.showPromotion(promotion)
        }
    }
}
