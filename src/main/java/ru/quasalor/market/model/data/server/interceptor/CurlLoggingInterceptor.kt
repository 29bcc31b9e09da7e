/*
 * Logs each outgoing request as a curl command at debug level, then passes the request on
 * unchanged.
 */
package ru.quasalor.market.model.data.server.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

internal class CurlLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ${request.method}")
        request.headers.forEach { (name, value) ->
            curl.append(" -H '$name: $value'")
        }
        request.body?.let { body ->
            val buffer = Buffer()
            // The body is copied into a separate buffer only for the log; the request sent below
            // is the same object.
            body.writeTo(buffer)
            curl.append(" --data '${buffer.readUtf8()}'")
        }
        curl.append(" '${request.url}'")
        Timber.d(curl.toString())
        return chain.proceed(request)
    }
}
