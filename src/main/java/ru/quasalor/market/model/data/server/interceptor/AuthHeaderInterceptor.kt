/*
 * Adds a bearer token from AuthHolder to each outgoing request that has no Authorization header
 * yet, then passes the request on.
 */
package ru.quasalor.market.model.data.server.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.quasalor.market.model.data.server.client.AuthHolder

internal class AuthHeaderInterceptor(
    private val authHolder: AuthHolder
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // A header already on the request wins, so callers can send their own token.
            if (chain.request().header("Authorization") == null) {
                addHeader("Authorization", "Bearer ${authHolder.token}")
            }
        }.build()
        return chain.proceed(request)
    }
}
