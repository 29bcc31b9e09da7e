/*
 * Builds OkHttp clients that share the same redirect, retry and 30-second timeout settings, with
 * logging and error handling switched by the caller's flags. create adds an auth header from the
 * given Authenticator and handles errors as an application interceptor that holds the
 * Authenticator. createAuthClient sends no auth header and handles errors as a network interceptor
 * with no Authenticator.
 */
package ru.quasalor.market.model.data.server.client

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.quasalor.market.model.data.server.interceptor.AuthHeaderInterceptor
import ru.quasalor.market.model.data.server.interceptor.CurlLoggingInterceptor
import ru.quasalor.market.model.data.server.interceptor.ErrorResponseInterceptor
import ru.quasalor.market.model.data.server.interceptor.NormalizeHeadersInterceptor

class OkHttpClientFactory @Inject constructor() {

    fun create(
        authenticator: Authenticator,
        enableErrorHandler: Boolean,
        enableLogging: Boolean
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            // Network interceptors run in the order they are added, so header normalization and
            // the auth header are applied before the loggers record the request.
            addNetworkInterceptor(NormalizeHeadersInterceptor())
            addNetworkInterceptor(AuthHeaderInterceptor(authenticator.authHolder))
            if (enableLogging) {
                val logger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
                addNetworkInterceptor(logger)
                addNetworkInterceptor(CurlLoggingInterceptor())
            }
            if (enableErrorHandler) {
                // As an application interceptor this runs once per call, wrapping any redirects
                // and retries, rather than once for each network request.
                addInterceptor(ErrorResponseInterceptor(authenticator))
            }
        }.build()
    }

    fun createAuthClient(
        enableErrorHandler: Boolean,
        enableLogging: Boolean
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            followRedirects(true)
            followSslRedirects(true)
            retryOnConnectionFailure(true)
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            addNetworkInterceptor(NormalizeHeadersInterceptor())
            if (enableLogging) {
                val logger: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
                addNetworkInterceptor(logger)
                addNetworkInterceptor(CurlLoggingInterceptor())
            }
            if (enableErrorHandler) {
                // As a network interceptor this runs for each network request, including every
                // redirect hop.
                addNetworkInterceptor(ErrorResponseInterceptor())
            }
        }.build()
    }

    companion object {
        private const val TIMEOUT = 30L
    }
}
