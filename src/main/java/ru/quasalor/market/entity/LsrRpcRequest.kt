package ru.quasalor.market.entity

import java.io.Serializable

/**
 * Общий класс ЗАПРОСА для удаленного вызова протокола (Remote Protocol Call)
 */
data class LsrRpcRequest(
    private val method: String,
    private val data: Any? = null,
    private val parameters: Map<String, String>? = null,
    private val operation: String = "REQUEST",
    private val namespace: String = "http://www.developer.example/estate/headlessCMS"
) : Serializable
