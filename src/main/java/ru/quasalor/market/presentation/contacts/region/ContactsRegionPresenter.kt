/*
 * Lets the user pick one contact region and confirm it. The presenter keeps its own list of region
 * copies and marks the current region on first attach. Each click moves the selection. Confirming
 * hands the selected region to the interactor and leaves the screen, or shows an error if none is
 * selected.
 */
package ru.quasalor.market.presentation.contacts.region

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.interactor.ContactsInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.BasePresenter
import ru.terrakok.cicerone.Router

@InjectViewState
class ContactsRegionPresenter @Inject constructor(
    private val contactRegion: ContactRegion,
    private val contactsInteractor: ContactsInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
) : BasePresenter<ContactsRegionView>() {

    /**
     * Built once at construction from copy() of each interactor region; selection flags are
     * changed only on these items.
     */
    private val items = contactsInteractor.contactRegionList.map { it.copy() }

    override fun onFirstViewAttach() {
        // If no item has contactRegion's id, nothing starts selected and the list is still shown.
        if (items.isNotEmpty()) items.find { it.id == contactRegion.id }?.selected = true
        showItems()
    }

    fun onItemClicked(item: ContactRegion) {
        items.forEach {
            // Sets true on items whose id matches the clicked one and false on all others, so an
            // earlier selection is cleared.
            it.selected = it.id == item.id
        }
        showItems()
    }

    fun onSelectClicked() {
        // The elvis branch runs only when no item is selected; it shows the
        // region_error_need_select text and stays on the screen.
        items.firstOrNull { it.selected }?.also {
            contactsInteractor.selectRegion(it)
            router.exit()
        } ?: viewState.showMessage(resourceManager.getString("region_error_need_select"))
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun showItems() {
        // Sends copies, so the view gets separate objects from the ones the presenter goes on
        // changing.
        viewState.showRegionList(items.map { it.copy() })
    }
}
