/*
 * Holds the selected region, streamed to observers on each setRegion, and a separately stored
 * region list that changes without any notification.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.model.system.SchedulersProvider

class RegionHolder @Inject constructor(
    private val schedulers: SchedulersProvider
) {

    /**
     * Reading this before the first setRegion call throws UninitializedPropertyAccessException.
     */
    lateinit var currentRegion: Region
        private set

    private val mutableRegionList = mutableListOf<Region>()
    val regionList get() = mutableRegionList
    private val regionSubject: BehaviorSubject<Region> = BehaviorSubject.create()

    fun setRegion(region: Region) {
        currentRegion = region
        regionSubject.onNext(currentRegion)
    }

    fun refreshRegionList(regionList: List<Region>) {
        // Clearing first makes the call a full replacement, and an empty argument leaves the list
        // empty.
        mutableRegionList.clear()
        mutableRegionList.addAll(regionList)
    }

    fun observeRegion(): Observable<Region> {
        return regionSubject
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
