/*
 * Declares what the region selection screen can show, with one state strategy for each command.
 */
package ru.quasalor.market.presentation.contacts.region

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.common.ContactRegion

interface ContactsRegionView : MvpView {
    /**
     * Shown once and not replayed when a view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    /**
     * Only the latest list is kept for views that attach later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRegionList(items: List<ContactRegion>)
}
