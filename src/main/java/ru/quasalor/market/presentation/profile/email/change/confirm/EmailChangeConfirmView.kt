/*
 * Declares what the email-change confirmation screen can show: a ttl in seconds, confirm and
 * resend progress, resend-code visibility and messages. The annotations set replay: the four state
 * calls keep only their latest value, while showMessage is delivered once.
 */
package ru.quasalor.market.presentation.profile.email.change.confirm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EmailChangeConfirmView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTtl(seconds: Long)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirmProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendCode(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showResendProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
