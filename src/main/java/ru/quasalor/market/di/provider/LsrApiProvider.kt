/*
 * Builds the Retrofit LsrApi client the same way as FileApiProvider: the scalars converter first,
 * then the RxJava2 call adapter and Gson, against the ApiPath base URL. The only difference is the
 * second flag passed to OkHttpClientFactory.create, which is true here.
 */
package ru.quasalor.market.di.provider

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.quasalor.market.di.ApiPath
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.Authenticator
import ru.quasalor.market.model.data.server.client.OkHttpClientFactory

class LsrApiProvider @Inject constructor(
    private val okHttpClientFactory: OkHttpClientFactory,
    private val gson: Gson,
    private val authenticator: Authenticator,
    @ApiPath private val serverPath: String
) : Provider<LsrApi> {

    override fun get(): LsrApi {
        // Retrofit rejects a base URL whose path does not end in a slash, so build throws if
        // BuildConfig.ServerUrl breaks that rule.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClientFactory.create(authenticator, true, false))
            .baseUrl(serverPath)
            .build()
            .create(LsrApi::class.java)
    }
}
