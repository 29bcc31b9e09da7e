/*
 * Declares the commands a profile screen accepts from its presenter: progress, messages, name
 * field values and errors, save controls, editability, account and contract. Each method's
 * strategy annotation decides whether a call is kept for replay to a view that attaches later or
 * delivered only once.
 */
package ru.quasalor.market.presentation.profile.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.entity.account.Contract

interface ProfileMainView : MvpView {
    /**
     * Only the latest call of this method is kept, so a re-attached view sees the current progress
     * state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFieldsErrors(firstNameHasError: Boolean, lastNameHasError: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveButton(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAccount(account: Account)

    /**
     * Applied once and then dropped, so a view re-created afterwards does not get these field
     * values again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPatronymic(patronymic: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLastName(lastName: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFirstName(firstName: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEditable(isEditable: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContract(contract: Contract)
}
