/*
 * Models an order as Gson reads it from JSON: each SerializedName tag maps a payload key onto a
 * nullable private field. The public getters turn a null field into an empty string or an empty
 * list, so they never return null. The raw status is turned into a UI text key by orderStateName.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.quasalor.market.util.formatPrice

data class Order(
    val id: String,
    @SerializedName("number")
    private val _number: String?,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("status")
    private val _state: String?,
    @SerializedName("statusTextColor")
    private val _statusTextColor: String?,
    @SerializedName("statusBackgroundColor")
    private val _statusBackgroundColor: String?,
    @SerializedName("date")
    private val _createDate: Long?,
    @SerializedName("total")
    private val _total: Long?,
    @SerializedName("agent")
    private val _orderCreator: String?,
    @SerializedName("regionId")
    private val _regionId: String?,
    @SerializedName("contractId")
    private val _contractId: String?,
    @SerializedName("deliveryAddress")
    private val _deliveryAddress: String?,
    @SerializedName("deliveryComment")
    private val _comment: String?,
    @SerializedName("items")
    private val _items: List<OrderProductItem>?,
    @SerializedName("orders")
    private val _factOrders: List<FactOrder>?,
    @SerializedName("rating")
    val rating: Int?
) : Serializable {

    val number get() = _number ?: ""

    val title get() = _title ?: ""

    val state get() = _state ?: ""

    val statusTextColor get() = _statusTextColor ?: ""

    val statusBackgroundColor get() = _statusBackgroundColor ?: ""

    /**
     * A null total gives an empty string, and any other value is formatted by formatPrice.
     */
    val total get() = _total?.formatPrice() ?: ""

    /**
     * This passes the raw status, so a null or unknown status gets the fallback text of
     * orderStateName.
     */
    val stateName get() = orderStateName(_state)

    /**
     * The stored number is read as seconds since the epoch and shown in the device zone, with the
     * month name taken from the default locale. For example, 86400 in UTC gives "02 January 1970,
     * 00:00". A null value gives an empty string.
     */
    val createDate
        get() =
            _createDate?.let { millis ->
                LocalDateTime.ofInstant(Instant.ofEpochSecond(millis), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            } ?: ""

    val orderCreator get() = _orderCreator ?: ""

    val deliveryAddress get() = _deliveryAddress ?: ""

    val comment get() = _comment ?: ""

    /**
     * A missing list becomes an empty list, so callers can iterate without null checks.
     */
    val items: List<OrderProductItem> get() = _items ?: emptyList()

    val factOrders: List<FactOrder> get() = _factOrders ?: emptyList()

    val regionId get() = _regionId ?: ""

    val contractId get() = _contractId ?: ""
}

/** The UI text key of an order state (requests, fact orders and their items). */
internal fun orderStateName(state: String?): String {
    // Both sides are lowercased with the same locale, so matching ignores case: "Payed" and
    // "PAYED" both give requestStatus_payed_title.
    val iStr = state?.lowercase(Locale.getDefault())
    // A null state leaves iStr null, which matches no branch, so the result is the fixed literal
    // text and not a key.
    return when {
        iStr == OrderState.CREATED.name.lowercase(Locale.getDefault()) ->{ "requestStatus_created_title" }
        iStr == OrderState.PROCESSING.name.lowercase(Locale.getDefault()) -> {"requestStatus_processing_title" }
        iStr == OrderState.CANCELLED.name.lowercase(Locale.getDefault()) -> {"requestStatus_cancelled_title" }
        iStr == OrderState.WAITINGFORPAYMENT.name.lowercase(Locale.getDefault()) -> {"requestStatus_waitingForPayment_title" }
        iStr == OrderState.PAYED.name.lowercase(Locale.getDefault()) -> {"requestStatus_payed_title" }
        iStr == OrderState.COMPLETED.name.lowercase(Locale.getDefault()) -> {"requestStatus_completed_title" }
        // The last three states map to keys with the orderItem_ prefix, not the requestStatus_
        // prefix.
        iStr == OrderState.SHIPPED.name.lowercase(Locale.getDefault()) -> {"orderItem_shipped_title" }
        iStr == OrderState.SHIPPING.name.lowercase(Locale.getDefault()) -> {"orderItem_shipping_title" }
        iStr == OrderState.EXPIRED.name.lowercase(Locale.getDefault()) -> {"orderItem_expired_title" }
        else -> {"Уточняется"}
    }
}
