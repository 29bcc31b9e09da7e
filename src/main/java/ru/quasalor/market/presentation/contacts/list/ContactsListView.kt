/*
 * Declares the region display for the contacts list; AddToEndSingle keeps only the latest call for
 * replay to a reattached view.
 */
package ru.quasalor.market.presentation.contacts.list

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.common.ContactRegion

interface ContactsListView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCurrentRegion(contactRegion: ContactRegion)
}
