package ru.quasalor.market.entity

import java.io.Serializable

/**
 * Общий класс ОТВЕТА для удаленного вызова протокола (Remote Protocol Call)
 */
data class LsrRpcResponse(
    val statusCode: Int,
    val data: Any?,
    val parameters: Map<String, String>?
) : Serializable {
    /**
     * Only status 200 counts as success; other 2xx codes count as failure.
     */
    val isSuccess: Boolean
        get() = statusCode == 200

    val userMessage: String?
        get() = parameters?.get("userMessage")
}
