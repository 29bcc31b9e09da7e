/*
 * Sends filter requests for a catalog category to the server and returns typed Rx results. Each
 * method builds an LsrRpcRequest with an RPC method name, a data map and an Authorization header
 * made from authHolder.token, then passes it to api.rpcRequest. The request is built when the
 * method is called, so the token is read then, not at subscription. Responses are turned into
 * typed entities by mutate with a Gson TypeToken. Work runs on the io scheduler and results arrive
 * on the ui scheduler.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.entity.LsrProductFilterShort
import ru.quasalor.market.entity.LsrRpcCondition
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.toLsrThrowable
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.toLsrProductFilterShort

class FilterInteractor @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val api: LsrApi,
    private val authHolder: AuthHolder,
    private val schedulers: SchedulersProvider,
) {

    /**
     * Fetches the saved user filters whose categoryId equals the category's id, typed as
     * "Category". The query's second argument is null here, while getFilterList passes the
     * converted values in that position.
     */
    fun getUserFilterList(category: Category): Single<UserFilterResponse> {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "GetObjectList",
                data = mapOf(
                    "type" to "UserFilter",
                    "query" to LsrRpcQuery(
                        arrayListOf(LsrRpcCondition(
                            "categoryId",
                            arrayListOf(LsrRpcValue(category.id, "Category")),
                            "="
                        )), null, arrayListOf())
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map {
            // If mutate returns null, the non-null assertion throws inside map, so the Single ends
            // with an error instead of emitting null.
            it.mutate<UserFilterResponse>(object : TypeToken<UserFilterResponse>() {}.type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    fun getFilterList(
        category: Category,
        productFilters: List<ProductFilter>?,
    ): Single<ProductFilterResponse> {
        // An empty list is sent when productFilters is null or when no filter converts.
        val values = ArrayList<LsrProductFilterShort>()

        // Filters whose toLsrProductFilterShort returns null are skipped, so the output can be
        // shorter than the input. For example, three filters of which one converts to null give
        // two values.
        productFilters?.forEach { productFilter ->
            productFilter.toLsrProductFilterShort()?.let { values.add(it) }
        }

        // Queries the "Filter" type by parentId equal to the category id. The converted values go
        // into the query as its second argument.
        return api.rpcRequest(
            LsrRpcRequest(
                method = "GetObjectList",
                data = mapOf(
                    "type" to "Filter",
                    "query" to LsrRpcQuery(
                        arrayListOf(LsrRpcCondition(
                            "parentId",
                            arrayListOf(LsrRpcValue(category.id, "Category")),
                            "="
                        )), values, arrayListOf())
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map {
            // Same null handling as in getUserFilterList: a null mutate result becomes an error on
            // the Single.
            it.mutate<ProductFilterResponse>(object : TypeToken<ProductFilterResponse>() {}.type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Saves the current product filter selection under name for the category, sending it as a
     * CreateFilter request.
     */
    fun createUserFilter(
        name: String,
        category: Category,
        productFilters: List<ProductFilter>?,
    ): Single<LsrUserProductFilter> {
        val values = ArrayList<LsrProductFilterShort>()

        productFilters?.forEach { productFilter ->
            productFilter.toLsrProductFilterShort()?.let { values.add(it) }
        }

        // The values list is sent as it is, so a create call with a null or fully unconvertible
        // selection still goes out with empty values.
        return api.rpcRequest(
            LsrRpcRequest(
                method = "CreateFilter",
                data = mapOf(
                    "name" to name,
                    "categoryId" to category.id,
                    "values" to values
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map {
            it.mutate<LsrUserProductFilter>(object : TypeToken<LsrUserProductFilter>() {}.type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Renames a saved filter from name to newName. The values already held by lsrUserProductFilter
     * are passed through without conversion.
     */
    fun updateUserFilter(
        name: String,
        newName: String,
        category: Category,
        lsrUserProductFilter: LsrUserProductFilter,
    ): Single<LsrUserProductFilter> {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "UpdateFilter",
                data = mapOf(
                    "name" to name,
                    "newName" to newName,
                    "categoryId" to category.id,
                    "values" to lsrUserProductFilter.values
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map {
            it.mutate<LsrUserProductFilter>(object : TypeToken<LsrUserProductFilter>() {}.type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * This overload converts the given ProductFilter list in the same way as createUserFilter
     * before sending UpdateFilter. A null list sends empty values.
     */
    fun updateUserFilter(
        name: String,
        newName: String,
        category: Category,
        productFilters: List<ProductFilter>?,
    ): Single<LsrUserProductFilter> {
        val values = ArrayList<LsrProductFilterShort>()

        productFilters?.forEach { productFilter ->
            productFilter.toLsrProductFilterShort()?.let { values.add(it) }
        }

        return api.rpcRequest(
            LsrRpcRequest(
                method = "UpdateFilter",
                data = mapOf(
                    "name" to name,
                    "newName" to newName,
                    "categoryId" to category.id,
                    "values" to values
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map {
            it.mutate<LsrUserProductFilter>(object : TypeToken<LsrUserProductFilter>() {}.type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Identifies the filter to delete by its name and the category id. The response body is not
     * mapped, only its success flag is used.
     */
    fun deleteUserFilter(
        name: String,
        category: Category,
    ): Completable {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "DeleteFilter",
                data = mapOf(
                    "name" to name,
                    "categoryId" to category.id,
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).flatMapCompletable {
            // A failed response does not throw. It is converted by toLsrThrowable and emitted
            // through the Completable's error path.
            if (it.isSuccess) Completable.complete()
            else Completable.error(it.toLsrThrowable())
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

}
