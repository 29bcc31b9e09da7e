/*
 * Describes one line of an order: what was ordered, how much, at what price, its status and when
 * it ships. Nullable fields fall back to empty strings, while price and shipping time are
 * formatted on each access.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.quasalor.market.entity.catalog.ProductMeasureUnit
import ru.quasalor.market.util.formatPrice

data class FactOrderProductItem(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("measureUnit")
    val measureUnit: ProductMeasureUnit,
    @SerializedName("price")
    val _price: Long,
    @SerializedName("shippingDate")
    private val _shippingDate: Long?,
    @SerializedName("status")
    private val _state: String?
) : Serializable {

    val title get() = _title ?: ""

    val price: String get() = _price.formatPrice()

    /**
     * Puts the rouble sign before the unit's short title, so a unit whose shortTitle is kg reads
     * ₽/kg.
     */
    val measureUnitWithCurrency: String
        get() = "₽/${measureUnit.shortTitle}"

    val state get() = _state ?: ""

    val stateName get() = orderStateName(_state)

    /**
     * Epoch seconds, shown in the device zone with the same pattern as an order's payment date;
     * empty when absent.
     */
    val shippingDate
        get() =
            _shippingDate?.let { millis ->
                LocalDateTime.ofInstant(Instant.ofEpochSecond(millis), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            } ?: ""
}
