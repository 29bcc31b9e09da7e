/*
 * Screen contract for choosing a new password during recovery, where Moxy strategies decide which
 * calls are replayed.
 */
package ru.quasalor.market.presentation.sign.recovery.password

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SignRecoveryPasswordView : MvpView {

    /**
     * Only the latest progress state is kept and restored when a view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSetPasswordProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFieldsHasError(passwordHasError: Boolean, passwordConfirmHasError: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
