/*
 * Holds a possibly null list of orders and a last-page flag.
 */
package ru.quasalor.market.entity

import java.io.Serializable
import ru.quasalor.market.entity.order.Order

data class OrderListResponse(
    val isLastPage: Boolean,
    val items: List<Order>?
) : Serializable
