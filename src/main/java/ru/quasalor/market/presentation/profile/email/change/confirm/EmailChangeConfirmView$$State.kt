/*
 * Records every call on the email-change confirmation view as a Moxy command before passing it to
 * the attached views, so a view that attaches later can be brought to the current state by
 * replaying the queue. Each method builds its command and lets the queue's strategy place it. It
 * then stops if no view is attached, leaving the command queued. Otherwise it calls the same
 * method on each view and lets the strategy react to the delivery. The inner command classes carry
 * the argument and reapply it to a view.
 */
package ru.quasalor.market.presentation.profile.email.change.confirm

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `EmailChangeConfirmView$$State` : MvpViewState<EmailChangeConfirmView>(), EmailChangeConfirmView {

    override fun showTtl(seconds: Long) {
        val command =
            ShowTtlCommand(
                seconds
            )
        // The command must enter the queue before the no-view check; otherwise a call made while
        // detached would be lost instead of replayed on the next attach.
        viewCommands.beforeApply(command)

        // With no attached view, afterApply is skipped, so the strategy still treats the command
        // as pending.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTtl(seconds)
        }

        // For showMessage, OneExecutionStateStrategy removes the command from the queue here, so a
        // delivered message is not shown again on reattach.
        viewCommands.afterApply(command)
    }

    override fun showConfirmProgress(isVisible: Boolean) {
        val command =
            ShowConfirmProgressCommand(
                isVisible
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showConfirmProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showResendCode(isVisible: Boolean) {
        val command =
            ShowResendCodeCommand(
                isVisible
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showResendCode(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showResendProgress(isVisible: Boolean) {
        val command =
            ShowResendProgressCommand(
                isVisible
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showResendProgress(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this type, so a reattached view gets
     * just the latest ttl: after showTtl(60) then showTtl(59), only 59 is replayed.
     */
    inner class ShowTtlCommand constructor(
        val seconds: Long,
    ) : ViewCommand<EmailChangeConfirmView>(
    "showTtl",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EmailChangeConfirmView) {
            view.showTtl(seconds)
        }
    }

    inner class ShowConfirmProgressCommand constructor(
        val isVisible: Boolean,
    ) : ViewCommand<EmailChangeConfirmView>(
    "showConfirmProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EmailChangeConfirmView) {
            view.showConfirmProgress(isVisible)
        }
    }

    inner class ShowResendCodeCommand constructor(
        val isVisible: Boolean,
    ) : ViewCommand<EmailChangeConfirmView>(
    "showResendCode",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EmailChangeConfirmView) {
            view.showResendCode(isVisible)
        }
    }

    inner class ShowResendProgressCommand constructor(
        val isVisible: Boolean,
    ) : ViewCommand<EmailChangeConfirmView>(
    "showResendProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: EmailChangeConfirmView) {
            view.showResendProgress(isVisible)
        }
    }

    /**
     * Stays queued until it is delivered once, then is removed in afterApply, so a message sent
     * while detached is shown once on the next attach.
     */
    inner class ShowMessageCommand constructor(
        val message: String,
    ) : ViewCommand<EmailChangeConfirmView>(
    "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: EmailChangeConfirmView) {
            view.showMessage(message)
        }
    }
}
