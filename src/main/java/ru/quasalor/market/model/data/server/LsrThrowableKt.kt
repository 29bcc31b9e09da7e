/*
 * Turns an RPC response into an LsrThrowable. Error details come from the response's data payload.
 */
@file:JvmName("LsrThrowableKt")

package ru.quasalor.market.model.data.server

import ru.quasalor.market.entity.LsrError
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.util.toClass

fun LsrRpcResponse.toLsrThrowable() : LsrThrowable {
    // An empty LsrError is used when data is null or its conversion yields null.
    val lsrError = data?.toClass<LsrError>(LsrError::class.java) ?: LsrError()
    // The response's own message and status code overwrite whatever the payload held.
    lsrError.userMessage = userMessage
    lsrError.errorCode = statusCode
    return LsrThrowable(lsrError)
}
