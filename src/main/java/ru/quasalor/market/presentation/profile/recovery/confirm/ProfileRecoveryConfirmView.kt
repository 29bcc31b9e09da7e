/*
 * Declares the contract for the recovery code confirmation screen. It has a countdown in seconds,
 * progress and resend toggles, and one-off success and message events.
 */
package ru.quasalor.market.presentation.profile.recovery.confirm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileRecoveryConfirmView : MvpView {
    /**
     * Sticky toggles keep only their latest call and replay it when a view reattaches. Success and
     * message fire once and are not replayed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showTtl(seconds: Long)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showConfirmProgress(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showResendCode(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showResendProgress(isVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showSuccess()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
