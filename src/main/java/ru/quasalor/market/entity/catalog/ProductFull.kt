/*
 * Holds a full product record read by Gson from the JSON keys named in @SerializedName. Raw fields
 * stay private and nullable, and computed getters turn them into display-ready values. Missing
 * strings come back as "" and missing lists as empty lists. Prices and image URLs are formatted
 * through formatPrice and formatImageUrl each time they are read. Promotion data becomes an
 * old-price string and a dd.MM.yyyy end date. hasContract is the one mutable field and defaults to
 * false.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.format.DateTimeFormatter
import ru.quasalor.market.util.formatImageUrl
import ru.quasalor.market.util.formatPrice

data class ProductFull(
        val id: String,
        @SerializedName("title") private val _title: String?,
        @SerializedName("description") private val _description: String?,
        @SerializedName("images") private val _images: List<String>?,
        @SerializedName("price") private val _price: Long,
        @SerializedName("promotion") private val _promotion: ProductPromotion?,
        @SerializedName("promotional") private val _promotional: Boolean?,
        @SerializedName("properties") private val _properties: List<ProductTitledValue>?,
        @SerializedName("suggestions") private val _suggestions: List<ProductShort>?,
        @SerializedName("measureUnit") private val _measureUnit: ProductMeasureUnit,
        @SerializedName("additionalMeasureUnits") private val _measureUnits: List<ProductMeasureUnit>?,
        @SerializedName("certificate") private val _certificate: ProductObjectValue?,
        @SerializedName("regionRestrictions") private val _regionRestrictions: String?,
        @SerializedName("measureRestrictions") private val _measureRestrictions: String?,
        @SerializedName("label") val label: ProductShortLabel?,
        var hasContract: Boolean = false
) : Serializable {
    val title: String
        get() = _title ?: ""
    val description: String
        get() = _description ?: ""
    val hasPrice: Boolean
        get() = _price > 0L

    val images: List<String>
        get() = _images?.map { it.formatImageUrl() } ?: listOf()
    val price: String
        get() = _price.formatPrice()
    val promotion: ProductPromotion?
        get() = _promotion
    val suggestions: List<ProductShort>
        get() = _suggestions ?: listOf()
    val properties: List<ProductTitledValue>
        get() = _properties ?: listOf()
    val measureUnits: List<ProductMeasureUnit>
        get() = _measureUnits ?: arrayListOf()
    val allMeasureUnits: List<ProductMeasureUnit>
        get() = listOf(_measureUnit) + (_measureUnits ?: arrayListOf())
    val certificate: ProductObjectValue?
        get() = _certificate
    val regionRestrictions: String
        get() = _regionRestrictions ?: ""
    val measureRestrictions: String
        get() = _measureRestrictions ?: ""

    val measureUnit: String
        get() = _measureUnit.shortTitle
    /**
     * Prefixes the unit's short title with the ruble sign, so shortTitle "кг" gives "₽/кг".
     */
    val measureUnitWithCurrency: String
        get() = "₽/$measureUnit"
    /**
     * Only an explicit true counts, and null gives false. This is separate from hasPromotion,
     * which only checks whether a promotion object exists.
     */
    val isPromotional: Boolean
        get() = _promotional == true
    val hasPromotion: Boolean
        get() = _promotion != null
    val oldPrice: String
        get() = _promotion?.price?.let { it.formatPrice() } ?: ""
    val promotionEndDate: String
        get() =
            _promotion?.endDate?.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) ?: ""
}
