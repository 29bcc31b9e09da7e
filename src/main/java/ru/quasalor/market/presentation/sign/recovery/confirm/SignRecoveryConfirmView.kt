/*
 * Screen contract for the recovery code step. The progress flags, the countdown and resend
 * visibility keep only their latest value and are replayed to a view that reattaches. Messages and
 * the success signal are delivered once.
 */
package ru.quasalor.market.presentation.sign.recovery.confirm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SignRecoveryConfirmView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirmProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTtl(seconds: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendCode(isVisible: Boolean)
}
