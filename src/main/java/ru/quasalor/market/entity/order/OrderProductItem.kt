/*
 * Serializable order line linking an id and a product to a Double quantity.
 */
package ru.quasalor.market.entity.order

import java.io.Serializable
import ru.quasalor.market.entity.catalog.ProductShort

data class OrderProductItem(
    val id: String,
    val product: ProductShort,
    val quantity: Double
) : Serializable
