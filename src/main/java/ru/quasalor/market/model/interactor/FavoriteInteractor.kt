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

    fun observeFavoritesIds(): Observable<List<String>> =
        favoritesHolder.observeFavoriteIds()

    fun getFavoriteIds() =
        favoritesHolder.getFavoriteIds()

    fun getFavoriteList(productId: String?, sort: LsrSort?): Single<ProductListResponse> {
        val lsrSorts = sort?.let { arrayListOf(it) }
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    cmd = "GetObjectList",
                    params = mapOf(
                        "type" to "Favorites",
                        "query" to LsrRpcQuery(
                            filters = mutableListOf(),
                            sort = lsrSorts
                        ),
                        "pageQuery" to productId?.let {
                            mapOf(
                                "offsetId" to LsrRpcValue(
                                    value = productId,
                                    type = "Product"
                                )
                            )
                        }
                    ),
                    headers = mapOf(
                        "Authorization" to "Bearer ${authHolder.getToken()}"
                    )
                    )
            )
            .map {
                mutate<ProductListResponse>(it, object : TypeToken<ProductListResponse>() {}.type).also { productListResponse ->
                    productListResponse.items?.forEach {
                        it.hasContract = !accountInteractor.getCurrentContract().isStub()
                    }
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun loadFavoriteIds(): Completable {
        return api.rpcRequest(
            LsrRpcRequest(
                cmd = "FavoritesProductsIds",
                headers = mapOf(
                    "Authorization" to "Bearer ${authHolder.getToken()}"
                    )
            )
        )
            .map {
                if (it.data == null) {
                    return@map arrayListOf<String>()
                }
                mutate<FavoriteIdsListResponse>(it, object : TypeToken<FavoriteIdsListResponse>() {}.type).productIds?.also {
                    favoritesHolder.refreshFavoriteIds(it)
                }
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun addToFavorites(productId: String): Completable {
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    cmd = "AddToFavorites",
                    params = mapOf("productId" to productId),
                    headers = mapOf(
                        "Authorization" to "Bearer ${authHolder.getToken()}"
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

    fun removeFromFavorites(productId: String): Completable {
        return api
            .rpcRequest(
                request = LsrRpcRequest(
                    cmd = "RemoveFromFavorites",
                    params = mapOf("productId" to productId),
                    headers = mapOf(
                        "Authorization" to "Bearer ${authHolder.getToken()}"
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

    fun changeFavorite(productShort: ProductShort): Completable =
        if (!productShort.isFavorite) addToFavorites(productShort.id) else removeFromFavorites(
            productShort.id
        )
}
