/*
 * Holds a nullable transaction list and a flag marking the last page.
 */
package ru.quasalor.market.entity

import java.io.Serializable
import ru.quasalor.market.entity.order.Transaction

data class TransactionListResponse(
    val isLastPage: Boolean,
    val items: List<Transaction>?
) : Serializable
