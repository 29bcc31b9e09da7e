/*
 * Moxy view state for ContractView. Each view call is wrapped in a command and offered to the
 * command queue with beforeApply. It is then applied to every attached view and reported with
 * afterApply. Because beforeApply runs before the view check, a call made while no view is
 * attached is still queued for a later attach, as its strategy allows.
 */
package ru.quasalor.market.presentation.common.contract

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.account.Contract

class `ContractView$$State` : MvpViewState<ContractView>(), ContractView {

    override fun showContractList(items: List<Contract>) {
        val command = ShowContractListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContractList(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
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
     * AddToEndSingle keeps only the newest list command, so a reattached view receives the latest
     * list once.
     */
    inner class ShowContractListCommand(
        val items: List<Contract>,
    ) : ViewCommand<ContractView>("showContractList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ContractView) {
            view.showContractList(items)
        }
    }

    /**
     * OneExecution delivers a message once and does not replay it on a later attach.
     */
    inner class ShowMessageCommand(
        val message: String,
    ) : ViewCommand<ContractView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractView) {
            view.showMessage(message)
        }
    }
}
