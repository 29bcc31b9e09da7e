/*
 * Screen contract for the phone step: the progress flag is replayed to a view that attaches again,
 * while messages are delivered only once.
 */
package ru.quasalor.market.presentation.sign.recovery

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SignRecoveryView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showGetCodeProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
