/*
 * Declares the splash screen's view commands. The progress and error flags are kept so that a
 * reattached view gets only their latest value, while each message is delivered once.
 */
package ru.quasalor.market.presentation.splash

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SplashView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadProgress(isVisible: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoadError(isVisible: Boolean)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
