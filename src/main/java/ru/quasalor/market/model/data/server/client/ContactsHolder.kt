/*
 * Loads contact regions over RPC and tracks the selected one. loadContactList sends GetContacts
 * with the bearer token in its parameters and maps the "contacts" field to a list. It then
 * replaces regionList and selects the first element. setRegion stores the choice and pushes it to
 * a BehaviorSubject, which observeRegion exposes on the UI scheduler.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.entity.mutateList
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.genericType

class ContactsHolder @Inject constructor(
        private val api: LsrApi,
        private val authHolder: AuthHolder,
        private val schedulers: SchedulersProvider
) {

    /**
     * Unset until setRegion runs; reading it earlier, for example after an empty load, throws.
     */
    lateinit var currentRegion: ContactRegion
    val regionList = mutableListOf<ContactRegion>()
    private val regionSubject: BehaviorSubject<ContactRegion> = BehaviorSubject.create()

    fun setRegion(contactRegion: ContactRegion) {
        currentRegion = contactRegion
        regionSubject.onNext(contactRegion)
    }

    /**
     * The BehaviorSubject replays the last region to each new subscriber.
     */
    fun observeRegion() : Observable<ContactRegion> =
            regionSubject
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())

    fun loadContactList(): Completable {
        return api.rpcRequest(
                LsrRpcRequest(
                        "GetContacts",
                        parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
                )
        ).map { it.mutateList<ContactRegion>(genericType<List<ContactRegion>>(), objectName = "contacts") }
                .doOnSuccess {
                    // This runs only on success, so a failed request leaves the previous list
                    // intact.
                    regionList.clear()
                    regionList.addAll(it)

                    // An empty result leaves currentRegion and the subject unchanged.
                    regionList.firstOrNull()?.also {
                        setRegion(it)
                    }
                }.ignoreElement().subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }
}
