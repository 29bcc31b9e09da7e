/*
 * Implements SignUpView as a recording proxy: each call becomes a command object, is filed in the
 * command queue by its strategy, and is forwarded to every attached view. The inner command
 * classes hold the arguments so a command can be reapplied later to a view that attaches after the
 * call. The strategy class each command names decides whether it survives delivery.
 */
package ru.quasalor.market.presentation.sign.up

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.common.Region

class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {

    /**
     * Order matters: beforeApply files the command first, so when no view is attached the early
     * return still leaves it queued for replay; afterApply runs only after delivery, letting a
     * one-shot strategy drop it.
     */
    override fun showRegion(region: Region) {
        val command = ShowRegionCommand(region)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRegion(region) }
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, beforeApply replaces any earlier progress command, so after
     * showSignUpProgress(true) then showSignUpProgress(false) only false would be replayed.
     */
    override fun showSignUpProgress(isVisible: Boolean) {
        val command = ShowSignUpProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSignUpProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showFieldsErrors(phoneHasError: Boolean, nameHasError: Boolean, regionHasError: Boolean, passwordHasError: Boolean, passwordConfirmHasError: Boolean) {
        val command = ShowFieldsErrorsCommand(phoneHasError, nameHasError, regionHasError, passwordHasError, passwordConfirmHasError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFieldsErrors(phoneHasError, nameHasError, regionHasError, passwordHasError, passwordConfirmHasError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showConfirmationText(pda: String?, privacyPolicy: String?, serviceTerms: String?) {
        val command = ShowConfirmationTextCommand(pda, privacyPolicy, serviceTerms)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConfirmationText(pda, privacyPolicy, serviceTerms) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag and strategy passed here, not the interface annotation, are what the queue uses; for
     * every command in this class they agree with SignUpView.
     */
    inner class ShowConfirmationTextCommand(val pda: String?, val privacyPolicy: String?, val serviceTerms: String?) : ViewCommand<SignUpView>("showConfirmationText", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showConfirmationText(pda, privacyPolicy, serviceTerms)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SignUpView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showMessage(message)
        }
    }

    inner class ShowFieldsErrorsCommand(val phoneHasError: Boolean, val nameHasError: Boolean, val regionHasError: Boolean, val passwordHasError: Boolean, val passwordConfirmHasError: Boolean) : ViewCommand<SignUpView>("showFieldsErrors", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showFieldsErrors(phoneHasError, nameHasError, regionHasError, passwordHasError, passwordConfirmHasError)
        }
    }

    /**
     * apply is what replay calls on a newly attached view, passing the stored isVisible.
     */
    inner class ShowSignUpProgressCommand(val isVisible: Boolean) : ViewCommand<SignUpView>("showSignUpProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showSignUpProgress(isVisible)
        }
    }

    /**
     * The region is held by this command until it is applied or dropped.
     */
    inner class ShowRegionCommand(val region: Region) : ViewCommand<SignUpView>("showRegion", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showRegion(region)
        }
    }
}
