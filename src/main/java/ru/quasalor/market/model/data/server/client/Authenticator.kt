/*
 * Given a response, rebuilds its request so that it carries the current access token. The token
 * travels both in the Authorization header and in the JSON body under parameters.Authorization.
 * authenticate parses the body and asks AuthHolder to refresh only when the body's token equals
 * the current one. It then writes the current token into both places. Because the method is
 * synchronized, concurrent callers refresh one at a time. A later caller finds the token already
 * changed, so it only rewrites the request.
 */
package ru.quasalor.market.model.data.server.client

import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class Authenticator @Inject constructor(val authHolder: AuthHolder) {

    @Synchronized
    fun authenticate(response: Response): Request {
        val requestRewrite = response.request
        val requestBody = response.request.body
        val requestBodyJson = parseRequestBodyJson(requestBody)

        val expectedTokenValue = "Bearer " + authHolder.token
        // Throws JSONException if the body lacks a parameters object or an Authorization string
        // there.
        val authHeaderValueFromBody = requestBodyJson.getJSONObject("parameters").getString("Authorization")

        val requestBuilder: Request.Builder = requestRewrite.newBuilder()
        // Example: with token abc, a body holding "Bearer abc" triggers a refresh. A body holding
        // "Bearer old" means a refresh already happened, so the request is only rewritten.
        if ((expectedTokenValue.isNotEmpty()) && (expectedTokenValue == authHeaderValueFromBody)) {
            authHolder.refresh()
        }

        return buildRequest(requestBodyJson, requestBody?.contentType(), requestBuilder)
    }

    private fun buildRequest(
            requestBodyJson: JSONObject,
            contentType: MediaType?,
            requestBuilder: Request.Builder
    ): Request {
        requestBuilder.header("Authorization", "Bearer ${authHolder.token}")

        // If the JSON rewrite fails, the builder keeps the original body and only the header
        // changes.
        processApplicationJsonRequestBody(requestBodyJson, contentType)?.also {
            requestBuilder.post(it)
        }
        return requestBuilder.build()
    }

    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request == null) return ""
            //write request to our buffer
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    private fun processApplicationJsonRequestBody(requestBodyJson: JSONObject, contentType: MediaType?): RequestBody? {
        return try {
            val requestBodyParams = requestBodyJson.getJSONObject("parameters")

            if (requestBodyParams.has("Authorization")) {
                requestBodyParams.remove("Authorization")
            }
            // This edits the JSONObject parsed in authenticate, so the serialized body below
            // carries the current token.
            requestBodyParams.put("Authorization", "Bearer ${authHolder.token}")
            val bodyString = requestBodyJson.toString()
            bodyString.toRequestBody(contentType)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    private fun parseRequestBodyJson(requestBody: RequestBody?): JSONObject = JSONObject(bodyToString(requestBody))

}
