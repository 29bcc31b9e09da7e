/*
 * Declares the email change screen's view calls and how Moxy replays them: messages and field
 * errors are shown once, while the progress state is kept and replayed to newly attached views.
 */
package ru.quasalor.market.presentation.profile.email.change

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EmailChangeView : MvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFieldsHasError(emailHasError: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSetEmailProgress(isVisible: Boolean)

}
