/*
 * Maps a failure to a localized user message looked up by resource name. HTTP errors are matched
 * by status code, an IOException is reported as no connection, and anything else is reported as
 * unknown.
 */
package ru.quasalor.market.util

import java.io.IOException
import retrofit2.HttpException
import ru.quasalor.market.model.system.ResourceManager

/**
 * Converting error cause to simple understandable user messages
 */
fun Throwable.userMessage(resourceManager: ResourceManager): String? {
    return if (this is HttpException) {
        when (this.code()) {
            304 -> resourceManager.getString("not_modified_error")
            422 -> resourceManager.getString("unprocessable_error")
            409 -> resourceManager.getString("conflict_error")
            400 -> resourceManager.getString("bad_request_error")
            401 -> resourceManager.getString("unauthorized_error")
            403 -> resourceManager.getString("forbidden_error")
            404 -> resourceManager.getString("not_found_error")
            405 -> resourceManager.getString("method_not_allowed_error")

            // Only codes 500 to 503 share the server message. For example, 504 falls to the else
            // branch and gets unknown_error, as does any 4xx code not listed above.
            500, 501, 502, 503 -> resourceManager.getString("server_error_error")

            else -> resourceManager.getString("unknown_error")
        }
    } else if (this is IOException) {
        resourceManager.getString("error_noInternetConnection")
    } else {
        resourceManager.getString("unknown_error")
    }
}
