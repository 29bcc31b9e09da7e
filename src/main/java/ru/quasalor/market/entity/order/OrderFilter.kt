/*
 * Pairs an optional account with a list of status strings, and is Serializable so it can be passed
 * whole.
 */
package ru.quasalor.market.entity.order

import java.io.Serializable

data class OrderFilter(
    val account: String?,
    val statusList: List<String>
) : Serializable
