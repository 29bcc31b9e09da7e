/*
 * Rebuilds each request's headers with names and values trimmed and drops every header whose value
 * is blank.
 */
package ru.quasalor.market.model.data.server.interceptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

internal class NormalizeHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = Headers.Builder()
        request.headers.forEach { (name, value) ->
            val trimmed = value.trim()
            // For example a value of two spaces is dropped, while " 5 " is sent as "5".
            if (trimmed.isNotEmpty()) headers.add(name.trim(), trimmed)
        }
        return chain.proceed(request.newBuilder().headers(headers.build()).build())
    }
}
