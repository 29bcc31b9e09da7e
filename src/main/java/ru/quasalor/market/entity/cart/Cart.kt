/*
 * Models a cart that Gson can fill from JSON, with its items under the key cartItem; the flags and
 * count are recomputed from the mutable items list on each read.
 */
package ru.quasalor.market.entity.cart

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.quasalor.market.entity.catalog.ProductShort

data class Cart(
    val id: String,
    val contractId: String?,
    @SerializedName("cartItem") val items: MutableList<CartItem>,
    val suggestions: List<ProductShort>?,
    var totalPrice: Long,
    var hasContract: Boolean = false
) : Serializable {

    /**
     * An item that fails either availability check counts here, so this flag and hasAvailable can
     * both be true.
     */
    val hasUnavailable: Boolean
        get() = items.count { !(it.isAvailableInRegion && it.isAvailable) } > 0

    val hasAvailable: Boolean
        get() = items.count { it.isAvailable && it.isAvailableInRegion } > 0

    val count: Int
        get() = items.size
}
