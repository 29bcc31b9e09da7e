/*
 * Sign-up screen contract whose calls Moxy records per strategy and replays to a reattached view.
 */
package ru.quasalor.market.presentation.sign.up

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.common.Region

/**
 * By default only each method's latest call is kept, which applies here just to
 * showSignUpProgress.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpView : MvpView {

    /**
     * One-shot: delivered once, then dropped, so it is not shown again after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmationText(pda: String?, privacyPolicy: String?, serviceTerms: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFieldsErrors(
            phoneHasError: Boolean,
            nameHasError: Boolean,
            regionHasError: Boolean,
            passwordHasError: Boolean,
            passwordConfirmHasError: Boolean
    )

    fun showSignUpProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRegion(region: Region)

}
