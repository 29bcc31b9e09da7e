/*
 * Declares the contract screen's operations. The latest contract list is kept for views that
 * reattach, while a message is delivered only once.
 */
package ru.quasalor.market.presentation.common.contract

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.account.Contract

interface ContractView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContractList(items: List<Contract>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
