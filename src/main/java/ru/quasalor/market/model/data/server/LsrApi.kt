/*
 * Retrofit interface with a GET that returns a Country, and a POST that sends an LsrRpcRequest to
 * api/rpc.
 */
package ru.quasalor.market.model.data.server

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.entity._global.Country

interface LsrApi {

    @GET("api/getCountry")
    fun getCountry(): Single<Country>

    /**
     * All named RPC methods, such as GetContacts, go through this single endpoint.
     */
    @POST("api/rpc")
    fun rpcRequest(@Body request: LsrRpcRequest): Single<LsrRpcResponse>
}
