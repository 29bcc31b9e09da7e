/*
 * Serializable order history row; its type marks it as a header or a history entry.
 */
package ru.quasalor.market.entity.order

import java.io.Serializable

data class OrderHistoryLocal(
    val number: String? = null,
    val changes: String? = null,
    val date: String? = null,
    val type: OrderHistoryLocalType
) : Serializable
