/*
 * Stands between the presenter and any attached profile views, recording each call as a command so
 * that views which attach or re-attach later can be brought up to date. Every show method builds a
 * command, lets the command queue apply its strategy, forwards the call to each attached view, and
 * then tells the queue that the command ran. The inner command classes carry the arguments and a
 * tag naming the method, and replay the call onto a view through apply.
 */
package ru.quasalor.market.presentation.profile.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.entity.account.Contract

class `ProfileMainView$$State` : MvpViewState<ProfileMainView>(), ProfileMainView {
    /**
     * This is the pattern every method here follows. With AddToEndSingleStrategy the queue drops
     * any earlier progress command before adding this one, so after showProgress(true) and then
     * showProgress(false) only the false call is left for replay.
     */
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // Runs before the view check so the command is queued even when no view is attached yet.
        viewCommands.beforeApply(command)
        // With no view attached the call stops here, and the queued command is applied when a view
        // attaches.
        if (hasNotView()) return
        for (view in views)
            view.showProgress(isVisible)
        // For one-execution strategies, this is the step where the command leaves the queue after
        // the views have received it.
        viewCommands.afterApply(command)
    }

    /**
     * Uses a one-execution strategy, so the message stays queued only until some view has shown it
     * once.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * Both flags travel in one command, so the latest call sets the error state of both fields
     * together.
     */
    override fun showFieldsErrors(firstNameHasError: Boolean, lastNameHasError: Boolean) {
        val command = ShowFieldsErrorsCommand(firstNameHasError, lastNameHasError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showFieldsErrors(firstNameHasError, lastNameHasError)
        viewCommands.afterApply(command)
    }

    override fun showSaveProgress(isVisible: Boolean) {
        val command = ShowSaveProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showSaveProgress(isVisible)
        viewCommands.afterApply(command)
    }

    override fun showSaveButton(isVisible: Boolean) {
        val command = ShowSaveButtonCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showSaveButton(isVisible)
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest account is kept for replay.
     */
    override fun showAccount(account: Account) {
        val command = ShowAccountCommand(account)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showAccount(account)
        viewCommands.afterApply(command)
    }

    override fun showPatronymic(patronymic: String?) {
        val command = ShowPatronymicCommand(patronymic)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showPatronymic(patronymic)
        viewCommands.afterApply(command)
    }

    override fun showLastName(lastName: String?) {
        val command = ShowLastNameCommand(lastName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showLastName(lastName)
        viewCommands.afterApply(command)
    }

    override fun showFirstName(firstName: String?) {
        val command = ShowFirstNameCommand(firstName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showFirstName(firstName)
        viewCommands.afterApply(command)
    }

    override fun showEditable(isEditable: Boolean) {
        val command = ShowEditableCommand(isEditable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showEditable(isEditable)
        viewCommands.afterApply(command)
    }

    override fun showContract(contract: Contract) {
        val command = ShowContractCommand(contract)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)
            view.showContract(contract)
        viewCommands.afterApply(command)
    }

    /**
     * The tag names the method, and the class argument picks the strategy the queue applies to
     * this command. apply replays the stored argument onto a view.
     */
    inner class ShowProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<ProfileMainView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls this when it restores a view, separately from the loop in showProgress.
         */
        override fun apply(view: ProfileMainView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ProfileMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showMessage(message)
        }
    }

    /**
     * Stores both flags, so a replay reproduces the pair exactly as it was last sent.
     */
    inner class ShowFieldsErrorsCommand(
        val firstNameHasError: Boolean,
        val lastNameHasError: Boolean
    ) : ViewCommand<ProfileMainView>("showFieldsErrors", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showFieldsErrors(firstNameHasError, lastNameHasError)
        }
    }

    inner class ShowSaveProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<ProfileMainView>("showSaveProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showSaveProgress(isVisible)
        }
    }

    inner class ShowSaveButtonCommand(
        val isVisible: Boolean
    ) : ViewCommand<ProfileMainView>("showSaveButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showSaveButton(isVisible)
        }
    }

    inner class ShowAccountCommand(
        val account: Account
    ) : ViewCommand<ProfileMainView>("showAccount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showAccount(account)
        }
    }

    /**
     * The nullable argument is kept as it is, and a null is replayed to the view as null.
     */
    inner class ShowPatronymicCommand(
        val patronymic: String?
    ) : ViewCommand<ProfileMainView>("showPatronymic", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showPatronymic(patronymic)
        }
    }

    inner class ShowLastNameCommand(
        val lastName: String?
    ) : ViewCommand<ProfileMainView>("showLastName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showLastName(lastName)
        }
    }

    inner class ShowFirstNameCommand(
        val firstName: String?
    ) : ViewCommand<ProfileMainView>("showFirstName", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showFirstName(firstName)
        }
    }

    inner class ShowEditableCommand(
        val isEditable: Boolean
    ) : ViewCommand<ProfileMainView>("showEditable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showEditable(isEditable)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, matching the annotation on showContract, so only the latest
     * contract is replayed.
     */
    inner class ShowContractCommand(
        val contract: Contract
    ) : ViewCommand<ProfileMainView>("showContract", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileMainView) {
            view.showContract(contract)
        }
    }
}
