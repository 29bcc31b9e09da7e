/*
 * Contract for the promotion detail screen. The strategy annotations set what Moxy replays to a
 * reattached view: messages run once, while progress and the promotion keep their latest value.
 */
package ru.quasalor.market.presentation.catalog.promotion.detail

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.promotion.Promotion

interface PromotionDetailView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPromotion(promotion: Promotion)
}
