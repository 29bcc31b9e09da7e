/*
 * Models an order as Gson reads it: every server field is nullable and hidden behind a getter with
 * a default, so text reads as an empty string and lists as empty lists when absent. The amount and
 * payment time become display strings on each read.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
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

    /**
     * The stored number is read as epoch seconds, converted in the device's zone and formatted
     * with month names in the default locale; a missing value gives an empty string.
     */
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
