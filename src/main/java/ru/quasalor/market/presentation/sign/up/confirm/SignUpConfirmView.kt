/*
 * Confirmation screen contract; every method except showMessage keeps only its latest call for
 * replay, so countdown, progress and resend-button state survive recreation while messages show
 * once.
 */
package ru.quasalor.market.presentation.sign.up.confirm

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpConfirmView : MvpView {

    fun showTtl(seconds: Long)

    fun showConfirmProgress(isVisible: Boolean)

    fun showResendCode(isVisible: Boolean)

    fun showResendProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String?)

}
