/*
 * Fetches catalog categories, subcategories, product lists and product details from the server
 * through one RPC endpoint, and returns each result as a Single. Every public method builds an
 * LsrRpcRequest, with a method name, a parameter map and a Bearer header from the token held by
 * authHolder, and passes it to api.rpcRequest. The untyped response is then turned into an entity
 * through mutate or mutateList with a Gson TypeToken. Product results are also marked with whether
 * the account's current contract is a stub. Every chain runs on the io scheduler and delivers on
 * the ui scheduler.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.entity.CategoryListResponse
import ru.quasalor.market.entity.LsrProductFilterShort
import ru.quasalor.market.entity.LsrRpcCondition
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.ProductListResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.entity.mutateList
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.toLsrProductFilterShort

/**
 * The token is read when a method is called, because the request object is built eagerly. A Single
 * created before the token changes still carries the old token.
 */
class CatalogInteractor @Inject
constructor(
    private val accountInteractor: AccountInteractor,
    private val api: LsrApi,
    private val authHolder: AuthHolder,
    private val schedulers: SchedulersProvider
) {

    // Asks for Category objects whose parentId equals the given Category value. The "items" field
    // of the response is then read as a List of Category.
    fun getCategoryList(): Single<List<Category>> = api.rpcRequest(
        LsrRpcRequest(
            "GetObjectList",
            mapOf(
                "type" to "Category",
                "query" to LsrRpcQuery(
                    arrayListOf(
                        LsrRpcCondition(
                            "parentId",
                            arrayListOf(
                                LsrRpcValue("", "Category")
                            ),
                            "="
                        )
                    )
                ),
            ),
            mapOf("Authorization" to "Bearer " + authHolder.token)
        )
    ).map<List<Category>> { it.mutateList(object : TypeToken<List<Category>>() {}.type, "items") }
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())


    // Filters are converted with toLsrProductFilterShort, and mapNotNullTo drops any that convert
    // to null. For example, three filters where one converts to null send two entries. A null
    // filter list sends an empty list instead of omitting the field.
    fun getSubcategoryList(category: Category, productFilters: List<ProductFilter>?): Single<CategoryListResponse> =
        api.rpcRequest(
            LsrRpcRequest(
                "GetObjectList",
                mapOf(
                    "type" to "Category",
                    "query" to LsrRpcQuery(
                        arrayListOf(
                            LsrRpcCondition(
                                "parentId",
                                arrayListOf(
                                    LsrRpcValue(category.id, "Category")
                                ),
                                "="
                            )
                        ),
                        productFilters?.mapNotNullTo(ArrayList<LsrProductFilterShort>()) { it.toLsrProductFilterShort() }
                            ?: ArrayList<LsrProductFilterShort>()
                    )
                ),
                mapOf("Authorization" to "Bearer " + authHolder.token)
            )
        ).map<CategoryListResponse> { it.mutate<CategoryListResponse>(object : TypeToken<CategoryListResponse>() {}.type) as CategoryListResponse }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    // Matches products by LIKE on "search" and sends an empty filter list. A null productName
    // still goes into the value list as a null element. A non-null sort is sent as a one-element
    // list. productId, when present, becomes pageQuery.offsetId typed Product; otherwise pageQuery
    // maps to null.
    fun searchProducts(productName: String?, productId: String?, sort: LsrSort?): Single<ProductListResponse> {
        return api.rpcRequest(
            LsrRpcRequest(
                "GetObjectList",
                mapOf(
                    "type" to "Product",
                    "query" to LsrRpcQuery(
                        arrayListOf(
                            LsrRpcCondition(
                                "search",
                                arrayListOf(productName),
                                "LIKE"
                            )
                        ),
                        arrayListOf(),
                        sort?.let { arrayListOf(sort) }
                    ),
                    "pageQuery" to productId?.let { mapOf("offsetId" to LsrRpcValue(productId, "Product")) }
                ),
                mapOf("Authorization" to "Bearer " + authHolder.token)
            )
        ).map {
            (it.mutate<ProductListResponse>(object : TypeToken<ProductListResponse>() {}.type) as ProductListResponse).apply {
                // This runs inside map, so the contract state is read when the response arrives,
                // not when the call is made. A null items list leaves the response unchanged. If
                // mutate yields null, the non-null cast above throws, and map turns that into an
                // error of the Single.
                items?.forEach { it.hasContract = accountInteractor.currentContract.isStub.not() }
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    // Works like searchProducts, except the condition is parentId equals the category id. The
    // filters are converted and null-filtered the same way as in getSubcategoryList.
    fun getProductList(category: Category, productId: String?, productFilters: List<ProductFilter>?, sort: LsrSort?): Single<ProductListResponse> =
        api.rpcRequest(
            LsrRpcRequest(
                "GetObjectList",
                mapOf(
                    "type" to "Product",
                    "query" to LsrRpcQuery(
                        arrayListOf(
                            LsrRpcCondition(
                                "parentId",
                                arrayListOf(
                                    LsrRpcValue(category.id, "Category")
                                ),
                                "="
                            )
                        ),
                        productFilters?.mapNotNullTo(ArrayList<LsrProductFilterShort>()) { it.toLsrProductFilterShort() }
                            ?: ArrayList<LsrProductFilterShort>(),
                        sort?.let { arrayListOf(sort) }
                    ),
                    "pageQuery" to productId?.let { mapOf("offsetId" to LsrRpcValue(productId, "Product")) }
                ),
                mapOf("Authorization" to "Bearer " + authHolder.token)
            )
        ).map {
            (it.mutate<ProductListResponse>(object : TypeToken<ProductListResponse>() {}.type) as ProductListResponse).apply {
                // Every returned product gets the same hasContract value, derived from whether the
                // current contract is a stub at the time the response is mapped.
                items?.forEach { it.hasContract = accountInteractor.currentContract.isStub.not() }
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    // Calls GetProductInfo with only the short product's id. The header and the threading match
    // the list calls.
    fun getProductFull(productShort: ProductShort): Single<ProductFull> =
        api.rpcRequest(
            LsrRpcRequest(
                "GetProductInfo",
                mapOf("productId" to productShort.id),
                mapOf("Authorization" to "Bearer " + authHolder.token)
            )
        ).map<ProductFull> {
            // A null or wrongly typed result from mutate makes this cast throw, which ends the
            // Single with an error instead of emitting a value.
            val full = it.mutate<ProductFull>(object : TypeToken<ProductFull>() {}.type) as ProductFull

            full.apply { hasContract = accountInteractor.currentContract.isStub.not() }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
}
