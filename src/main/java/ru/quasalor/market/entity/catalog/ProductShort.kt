/*
 * Models a catalog product summary read by Gson into raw, partly nullable fields. Public getters
 * turn those fields into display values: they replace null with an empty string or false and pass
 * the image URL and price to shared formatters. Favorite, category, quantity and contract fields
 * are mutable, so the same instance can be updated in place.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.threeten.bp.format.DateTimeFormatter

import ru.quasalor.market.util.formatImageUrl
import ru.quasalor.market.util.formatPrice

data class ProductShort(
    val id: String,
    @SerializedName(value = "title")
    private val _title: String?,
    @SerializedName(value = "image")
    private val _image: String?,
    @SerializedName(value = "price")
    val _price: Long,
    @SerializedName(value = "measureUnit")
    val _measureUnit: ProductMeasureUnit,
    @SerializedName(value = "promotion")
    val _promotion: ProductPromotion?,
    @SerializedName(value = "promotional")
    val _promotional: Boolean?,
    @SerializedName(value = "label")
    var label: ProductShortLabel?,
    var isFavorite: Boolean,
    var category: Category? = null,
    var quantity: Double = 0.0,
    var newQuantity: Double = 0.0,
    var hasContract: Boolean = false
) : Serializable {

    /**
     * A raw price of zero or below counts as having no price.
     */
    val hasPrice: Boolean
        get() = _price > 0

    val title: String
        get() = _title.orEmpty()

    val image: String?
        get() = _image.formatImageUrl()

    val price: String?
        get() = _price.formatPrice()

    val measureUnit: ProductMeasureUnit
        get() = _measureUnit

    val measureUnitWithCurrency: String
        get() = "₽/${measureUnit.shortTitle}"

    val hasPromotion: Boolean
        get() = _promotion != null

    val isPromotional: Boolean
        get() = _promotional == true

    /**
     * Formats the promotion's price, or gives an empty string when the promotion or its price is
     * null.
     */
    val oldPrice: String
        get() = _promotion?.price?.formatPrice() ?: ""

    /**
     * Renders the date as day.month.year with a four-digit year, or gives an empty string when the
     * promotion or its end date is missing.
     */
    val promotionEndDate: String
        get() = _promotion?.endDate
            ?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
            ?: ""
}
