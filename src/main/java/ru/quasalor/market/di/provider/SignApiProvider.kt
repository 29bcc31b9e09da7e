/*
 * Builds the Retrofit SignApi client with the same converter order and Gson as the other
 * providers. Its HTTP client comes from OkHttpClientFactory.createAuthClient, and it injects no
 * Authenticator. Its base URL is the ApiPath value, BuildConfig.ServerUrl.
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
import ru.quasalor.market.model.data.server.SignApi
import ru.quasalor.market.model.data.server.client.OkHttpClientFactory

class SignApiProvider @Inject constructor(
    private val okHttpClientFactory: OkHttpClientFactory,
    private val gson: Gson,
    @ApiPath private val serverPath: String
) : Provider<SignApi> {

    override fun get(): SignApi {
        // Called once per scope because AppModule binds SignApi with providesSingleton, so one
        // Retrofit instance and one client serve all SignApi calls.
        return Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClientFactory.createAuthClient(true, false))
            .baseUrl(serverPath)
            .build()
            .create(SignApi::class.java)
    }
}
