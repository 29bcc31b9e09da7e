/*
 * Loads promotions, and the products in one promotion, through the GetObjectList RPC, sending the
 * auth token as a Bearer header. Both requests run on the io scheduler and deliver results on the
 * ui scheduler. Paging passes the last seen id as offsetId, or null for the first page. Loading
 * promotions also records in hasPromotion whether the loaded page had any items.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.entity.LsrRpcCondition
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.ProductListResponse
import ru.quasalor.market.entity.PromotionListResponse
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.ConfigurationHolder
import ru.quasalor.market.model.system.SchedulersProvider

class PromotionInteractor @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val api: LsrApi,
    private val configurationHolder: ConfigurationHolder,
    private val authHolder: AuthHolder,
    private val schedulers: SchedulersProvider
) {
    /**
     * Stays false until a promotion list loads, then holds the result of the latest loaded page,
     * so a later empty page sets it back to false.
     */
    var hasPromotion = false

    fun getProductsInPromotionList(promoId: String, productId: String?): Single<ProductListResponse> {

        val params = mapOf(
            "type" to "ProductsInPromotion",
            "query" to LsrRpcQuery(
                arrayListOf(LsrRpcCondition("promotionId", arrayListOf(LsrRpcValue(promoId, "Promotion")), "=")),
                ArrayList(),
                ArrayList()
            ),
            "pageQuery" to if (productId != null) mapOf("offsetId" to LsrRpcValue(productId, "Product")) else null
        )

        val headers = mapOf<String, String>(
            Pair("Authorization", "Bearer ${authHolder.token}")
        )

        return api.rpcRequest(LsrRpcRequest("GetObjectList", params, headers))
            .map { rpcResponse ->
                val productListResponse =
                    rpcResponse.mutate<ProductListResponse>(object : TypeToken<ProductListResponse>() {}.type) as ProductListResponse

                // Each product is marked as having a contract unless the account's current
                // contract is a stub; a null item list is left unchanged.
                productListResponse.items?.forEach { productShort ->
                    productShort.hasContract = !accountInteractor.currentContract.isStub
                }
                return@map productListResponse
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun getPromotionList(promoId: String?): Single<PromotionListResponse> {
        val params = mapOf(
            "type" to "Promotion",
            "pageQuery" to if (promoId != null) mapOf("offsetId" to LsrRpcValue(promoId, "Promotion")) else null
        )
        val headers = mapOf<String, String>(
            Pair("Authorization", "Bearer ${authHolder.token}")
        )
        return api.rpcRequest(LsrRpcRequest("GetObjectList", params, headers))
            .map { rpcResponse ->
                return@map rpcResponse.mutate<PromotionListResponse>(object : TypeToken<PromotionListResponse>() {}.type) as PromotionListResponse
            }
            .doOnSuccess {
                // Null items count as zero, so the flag is true only when the page is non-empty.
                hasPromotion = (it.items?.size ?: 0) > 0
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun getPromoIcon(): String {
        // A missing configuration or icon gives an empty string.
        return configurationHolder.configuration.configuration?.promotionIcon ?: ""
    }

}
