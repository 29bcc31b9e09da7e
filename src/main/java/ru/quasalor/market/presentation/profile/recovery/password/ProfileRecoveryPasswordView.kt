/*
 * Contract for the new-password recovery screen. Its progress toggle is sticky and survives
 * reattachment, while field error flags and messages are shown only once.
 */
package ru.quasalor.market.presentation.profile.recovery.password

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ProfileRecoveryPasswordView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSetPasswordProgress(isVisible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFieldsHasError(passwordHasError: Boolean, passwordConfirmHasError: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
