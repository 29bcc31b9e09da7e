/*
 * One cart line holding a product, a fractional quantity and two availability flags.
 */
package ru.quasalor.market.entity.cart

import java.io.Serializable
import ru.quasalor.market.entity.catalog.ProductShort

data class CartItem(
    private val _id: String?,
    val product: ProductShort,
    var quantity: Double,
    val isAvailable: Boolean,
    val isAvailableInRegion: Boolean,
    var hasContract: Boolean,
) : Serializable {

    /**
     * Uses the product's id when the item's own id is null.
     */
    val id: String
        get() = this._id ?: this.product.id
}
