package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.quasalor.market.util.formatPrice

data class FactOrder(
    val id: String,
    @SerializedName("number")
    private val _number: String?,
    @SerializedName("status")
    private val _state: String?,
    @SerializedName("toPay")
    private val _toPay: Long?,
    @SerializedName("paymentDate")
    private val _paymentDate: Long?,
    @SerializedName("items")
    private val _items: List<FactOrderProductItem>?,
    @SerializedName("history")
    private val _history: List<OrderHistory>?,
    @SerializedName("files")
    private val _files: List<OrderFile>?
) : Serializable {

    val number get() = _number ?: ""

    val state get() = _state ?: ""

    val toPay get() = _toPay?.formatPrice() ?: ""

    val stateName get() = orderStateName(_state)

    val paymentDate
        get() =
            _paymentDate?.let { millis ->
                LocalDateTime.ofInstant(Instant.ofEpochSecond(millis), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            } ?: ""

    val items: List<FactOrderProductItem> get() = _items ?: emptyList()

    val history: List<OrderHistory> get() = _history ?: emptyList()

    val files: List<OrderFile> get() = _files ?: emptyList()
}

/** The UI text key of an order state, as Order.stateName maps it. */
internal fun orderStateName(state: String?): String {
    val iStr = state?.lowercase(Locale.getDefault())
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
