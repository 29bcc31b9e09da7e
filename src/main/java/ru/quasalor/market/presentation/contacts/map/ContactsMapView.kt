/*
 * Declares the map view's call for showing a contact list; AddToEndSingle keeps only the latest
 * list for replay.
 */
package ru.quasalor.market.presentation.contacts.map

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.common.Contact

interface ContactsMapView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContacts(items: List<Contact>)
}
