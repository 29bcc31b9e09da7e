/*
 * Commands the payment screen accepts. Progress visibility is replayed to a reattached view, while
 * messages and url loads run only once.
 */
package ru.quasalor.market.presentation.order.payment

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaymentView : MvpView {

    /**
     * Only the newest value is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadUrl(url: String)
}
