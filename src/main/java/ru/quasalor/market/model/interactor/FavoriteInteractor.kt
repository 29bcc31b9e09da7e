/*
 * Handles a user's favorite products through authorized RPC calls, each carrying a bearer token
 * read from AuthHolder when the request is built. FavoritesHolder keeps the local set of favorite
 * ids, and observeFavoritesIds exposes it as a stream. The add, remove and load calls update that
 * set only after the server call succeeds. getFavoriteList fetches full product pages and marks
 * each product with the account's contract state. Every public Rx result subscribes on the io
 * scheduler and delivers on the ui scheduler.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.entity.FavoriteIdsListResponse
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.ProductListResponse
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.FavoritesHolder
import ru.quasalor.market.model.system.SchedulersProvider

class FavoriteInteractor @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val api: LsrApi,
    private val authHolder: AuthHolder,
    private val favoritesHolder: FavoritesHolder,
    private val schedulers: SchedulersProvider
) {

    /**
     * This is a stream of id-list changes, while getFavoriteIds returns only the current snapshot.
     */
    fun observeFavoritesIds(): Observable<List<String>> =
        favoritesHolder.observeFavoriteIds()

    fun getFavoriteIds() =
        favoritesHolder.favoriteIds

    /**
     * productId is the paging offset: null sends a null pageQuery, otherwise the page starts from
     * that product. A null sort sends null, and a non-null sort is wrapped in a one-element list.
     */
    fun getFavoriteList(productId: String?, sort: LsrSort?): Single<ProductListResponse> {
        val lsrSorts = sort?.let { arrayListOf(it) }
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    method = "GetObjectList",
                    data = mapOf(
                        "type" to "Favorites",
                        "query" to LsrRpcQuery(
                            emptyList(),
                            filters = mutableListOf(),
                            sort = lsrSorts
                        ),
                        "pageQuery" to productId?.let {
                            mapOf(
                                "offsetId" to LsrRpcValue(
                                    id = productId,
                                    type = "Product"
                                )
                            )
                        }
                    ),
                    parameters = mapOf(
                        "Authorization" to "Bearer ${authHolder.token}"
                    )
                    )
            )
            .map {
                // The !! fails the Single on a null conversion. Each returned item gets
                // hasContract true only when the current contract is not a stub.
                it.mutate<ProductListResponse>(object : TypeToken<ProductListResponse>() {}.type)!!.also { productListResponse ->
                    productListResponse.items?.forEach {
                        it.hasContract = !accountInteractor.currentContract.isStub
                    }
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The list mapped here is discarded by ignoreElement, so the only lasting effect is the holder
     * refresh.
     */
    fun loadFavoriteIds(): Completable {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "FavoritesProductsIds",
                parameters = mapOf(
                    "Authorization" to "Bearer ${authHolder.token}"
                    )
            )
        )
            .map {
                // With no data, the holder is left untouched rather than cleared.
                if (it.data == null) {
                    return@map arrayListOf<String>()
                }
                // The holder is refreshed only when productIds is non-null; a null list also
                // leaves the previous ids in place.
                it.mutate<FavoriteIdsListResponse>(object : TypeToken<FavoriteIdsListResponse>() {}.type)!!.productIds?.also {
                    favoritesHolder.refreshFavoriteIds(it)
                } ?: arrayListOf<String>()
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The id is added locally only after the server accepts it, so a failed request leaves the
     * holder unchanged.
     */
    fun addToFavorites(productId: String): Completable {
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    method = "AddToFavorites",
                    data = mapOf("productId" to productId),
                    parameters = mapOf(
                        "Authorization" to "Bearer ${authHolder.token}"
                    )
                )
            )
            .doOnSuccess {
                favoritesHolder.addFavoriteId(productId)
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * As with adding, the local removal happens only on server success.
     */
    fun removeFromFavorites(productId: String): Completable {
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    method = "RemoveFromFavorites",
                    data = mapOf("productId" to productId),
                    parameters = mapOf(
                        "Authorization" to "Bearer ${authHolder.token}"
                    )
                )
            )
            .doOnSuccess {
                favoritesHolder.removeFavoriteId(productId)
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Chooses the call from the product's current flag: with isFavorite false, it sends
     * AddToFavorites for that id, otherwise RemoveFromFavorites.
     */
    fun changeFavorite(productShort: ProductShort): Completable =
        if (!productShort.isFavorite) addToFavorites(productShort.id) else removeFromFavorites(
            productShort.id
        )
}
