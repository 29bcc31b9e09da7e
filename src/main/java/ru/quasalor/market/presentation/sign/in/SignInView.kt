/*
 * Sign-in screen contract. The Moxy strategies choose which calls are replayed to a view that
 * reattaches.
 */
package ru.quasalor.market.presentation.sign.`in`

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SignInView : MvpView {

    /**
     * Error and validation messages are shown one time and not repeated after the view is
     * recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    /**
     * Only the latest progress and sign-up visibility values survive to be replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSignInProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSignUp(isVisible: Boolean)
}
