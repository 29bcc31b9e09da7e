package ru.quasalor.market.entity

import java.io.Serializable

/**
 * Wrapper для значений, передаваемых по RPC-методам
 */
data class LsrRpcValue(
    val id: String,
    val type: String
) : Serializable
