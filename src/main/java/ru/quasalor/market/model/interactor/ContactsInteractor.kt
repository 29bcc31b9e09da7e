/*
 * Passes contact-region selection and loading through to ContactsHolder. It only moves the
 * observed region stream onto the io and ui schedulers. A region chosen via selectRegion reaches
 * subscribers of observeRegion through the holder.
 */
package ru.quasalor.market.model.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.model.data.server.client.ContactsHolder
import ru.quasalor.market.model.system.SchedulersProvider

class ContactsInteractor @Inject constructor(
    private val contactsHolder: ContactsHolder,
    private val schedulers: SchedulersProvider
) {

    /**
     * Evaluated once at construction, so it keeps the list reference the holder had then.
     */
    val contactRegionList: List<ContactRegion> = contactsHolder.regionList

    fun observeRegion(): Observable<ContactRegion> {
        return this.contactsHolder.observeRegion()
            .subscribeOn(this.schedulers.io())
            .observeOn(this.schedulers.ui())
    }

    fun selectRegion(contactRegion: ContactRegion) {
        this.contactsHolder.setRegion(contactRegion)
    }

    /**
     * No schedulers are applied here, unlike observeRegion, so threading is whatever the holder's
     * Completable uses.
     */
    fun loadRegions(): Completable {
        return contactsHolder.loadContactList()
    }
}
