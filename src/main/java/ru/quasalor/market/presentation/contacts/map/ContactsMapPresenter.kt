/*
 * Feeds the contacts map: construction subscribes to the interactor's region stream, and each
 * emitted region's contacts list is sent to the view state, replacing the earlier list. A
 * contact's call action navigates to the call screen with that contact's phone.
 */
package ru.quasalor.market.presentation.contacts.map

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ContactsMapPresenter @Inject constructor(
    private val contactsInteractor: ContactsInteractor,
    private val router: Router
) : BasePresenter<ContactsMapView>() {

    init {
        observeContactRegion()
    }

    fun onContactCallClicked(contact: Contact) {
        router.navigateTo(Screens.CallScreen(contact.phone))
    }

    private fun observeContactRegion() {
        contactsInteractor.observeRegion()
            .subscribe { region ->
                viewState.showContacts(region.contacts)
            }
            .connect()
    }
}
