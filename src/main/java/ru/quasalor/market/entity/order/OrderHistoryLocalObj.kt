/*
 * Serializable wrapper around a mutable list of order history rows.
 */
package ru.quasalor.market.entity.order

import java.io.Serializable

data class OrderHistoryLocalObj(
    val items: MutableList<OrderHistoryLocal>
) : Serializable
