/*
 * Drives the contacts list screen: construction subscribes to the interactor's region stream, each
 * emitted region is stored and sent to the view state, and clicks become router navigation. The
 * call action needs only the clicked contact's phone.
 */
package ru.quasalor.market.presentation.contacts.list

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.common.Contact
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ContactsListPresenter @Inject constructor(
    private val contactsInteractor: ContactsInteractor,
    private val router: Router
) : BasePresenter<ContactsListView>() {

    // Assigned on every region emitted by the interactor
    private lateinit var currentRegion: ContactRegion

    init {
        observeContactRegion()
    }

    fun onRegionSelectClicked() {
        // Requires that the region stream has emitted at least once; before that, reading the
        // lateinit field throws.
        router.navigateTo(Screens.ContactsRegionScreen(currentRegion))
    }

    fun onContactCallClicked(contact: Contact) {
        router.navigateTo(Screens.CallScreen(contact.phone))
    }

    private fun observeContactRegion() {
        contactsInteractor.observeRegion()
            .subscribe { region ->
                currentRegion = region
                viewState.showCurrentRegion(region)
            }
            .connect()
    }
}
