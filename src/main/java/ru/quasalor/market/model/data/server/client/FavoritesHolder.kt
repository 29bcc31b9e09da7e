/*
 * Keeps an in-memory list of favorite IDs and pushes the whole list through a BehaviorSubject
 * after each refresh, add or remove, so a new subscriber first gets the latest list.
 */
package ru.quasalor.market.model.data.server.client

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.model.system.SchedulersProvider

class FavoritesHolder @Inject constructor(
    private val schedulers: SchedulersProvider
) {

    private val mutableFavoriteIds = mutableListOf<String>()
    val favoriteIds get() = mutableFavoriteIds
    /**
     * Created without a seed value, so observers receive nothing until the first change call.
     */
    private val favoriteIdsSubject: BehaviorSubject<List<String>> = BehaviorSubject.create()

    fun refreshFavoriteIds(favoriteIds: List<String>) {
        mutableFavoriteIds.clear()
        mutableFavoriteIds.addAll(favoriteIds)
        favoriteIdsSubject.onNext(mutableFavoriteIds)
    }

    fun removeFavoriteId(favoriteId: String) {
        // Only the first equal ID is dropped, and the list is emitted even when nothing matched.
        mutableFavoriteIds.remove(favoriteId)
        favoriteIdsSubject.onNext(mutableFavoriteIds)
    }

    fun addFavoriteId(favoriteId: String) {
        mutableFavoriteIds.add(favoriteId)
        favoriteIdsSubject.onNext(mutableFavoriteIds)
    }

    fun observeFavoriteIds(): Observable<List<String>> {
        return favoriteIdsSubject
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
