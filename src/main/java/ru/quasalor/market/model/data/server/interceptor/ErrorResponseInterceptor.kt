/*
 * Checks every response on two levels: the HTTP code and the statusCode in the body, parsed as
 * LsrRpcResponse. Errors at either level are logged. A 401 at either level, when an Authenticator
 * is set, causes one retry with the request it builds. An HTTP 200 whose body code is 400–500 is
 * thrown, a body 304 passes through, and an HTTP 400–500 becomes a ServerError carrying the body
 * as a map.
 */
package ru.quasalor.market.model.data.server.interceptor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.model.data.server.ServerError
import ru.quasalor.market.model.data.server.client.Authenticator
import ru.quasalor.market.model.data.server.toLsrThrowable
import timber.log.Timber

internal class ErrorResponseInterceptor(private val authenticator: Authenticator? = null) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies the whole body without consuming it, so the response body can still be
        // read below and by the caller.
        val bodyString = response.peekBody(Long.MAX_VALUE).string()
        val lrpcResponse = Gson().fromJson(bodyString, LsrRpcResponse::class.java)
        val httpCode = response.code
        val rpcStatusCode = lrpcResponse.statusCode

        if (httpCode >= HttpURLConnection.HTTP_BAD_REQUEST || rpcStatusCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
            Timber.e("Error response - ${response.code} - $bodyString")
        }

        if (authenticator != null && (rpcStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED || httpCode == HttpURLConnection.HTTP_UNAUTHORIZED)) {
            val newRequest = authenticator.authenticate(response)
            // The failed response is closed before the retry so its connection is released.
            response.close()
            return chain.proceed(newRequest)
        }

        //если все хорошо вернулся лсртпц, у которого в теле есть статус кодЮ который явно говорит об ошибке
        if (httpCode == HttpURLConnection.HTTP_OK && rpcStatusCode in HttpURLConnection.HTTP_BAD_REQUEST..HttpURLConnection.HTTP_INTERNAL_ERROR)
            throw lrpcResponse.toLsrThrowable()

        //если в теле пришел 304, возвращаем ответ как есть
        if (httpCode == HttpURLConnection.HTTP_OK && rpcStatusCode == HttpURLConnection.HTTP_NOT_MODIFIED)
            return response

        if (httpCode in HttpURLConnection.HTTP_BAD_REQUEST..HttpURLConnection.HTTP_INTERNAL_ERROR) {
            Timber.d("Error response - ${response.code} - $bodyString")
            throw ServerError(httpCode, Gson().fromJson<Map<String, Any>>(
                response.body?.string(),
                object : TypeToken<Map<String, Any>>() {}.type
            ))
        }

        return response
    }
}
