package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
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

    val measureUnitWithCurrency: String
        get() = "₽/${measureUnit.shortTitle}"

    val state get() = _state ?: ""

    val stateName get(): String {
        val str = _state?.lowercase(Locale.getDefault())
        val iStr = str
        return when {
            iStr == OrderState.CREATED.name.lowercase(Locale.getDefault()) ->{ "requestStatus_created_title" }
            iStr == OrderState.PROCESSING.name.lowercase(Locale.getDefault()) -> {"requestStatus_processing_title" }
            iStr == OrderState.CANCELLED.name.lowercase(Locale.getDefault()) -> {"requestStatus_cancelled_title" }
            iStr == OrderState.WAITINGFORPAYMENT.name.lowercase(Locale.getDefault()) -> {"requestStatus_waitingForPayment_title" }
            iStr == OrderState.PAYED.name.lowercase(Locale.getDefault()) -> {"requestStatus_payed_title" }
            iStr == OrderState.COMPLETED.name.lowercase(Locale.getDefault()) -> {"requestStatus_completed_title" }
            iStr == OrderState.SHIPPED.name.lowercase(Locale.getDefault()) -> {"orderItem_shipped_title" }
            iStr == OrderState.SHIPPING.name.lowercase(Locale.getDefault()) -> {"orderItem_shipping_title" }
            iStr == OrderState.EXPIRED.name.lowercase(Locale.getDefault()) -> {"orderItem_expired_title" }
            else -> {"Уточняется"}
        }
    }

    val shippingDate
        get() =
            _shippingDate?.let { millis ->
                LocalDateTime.ofInstant(Instant.ofEpochSecond(millis), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            } ?: ""
}
