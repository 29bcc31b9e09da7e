/*
 * Transaction record filled by Gson into nullable private fields and exposed through non-null
 * string getters that fall back to empty text.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.quasalor.market.util.formatPrice

data class Transaction(
    val id: String,
    @SerializedName("number") private val _number: String?,
    @SerializedName("requestNumber") private val _requestNumber: String?,
    @SerializedName("orderNumber") private val _orderNumber: String?,
    @SerializedName("date") private val _date: Long?,
    @SerializedName("total") private val _total: Long?
) : Serializable {
    val number: String
        get() = _number.orEmpty()

    val requestNumber: String
        get() = _requestNumber.orEmpty()

    val orderNumber: String
        get() = _orderNumber.orEmpty()

    /**
     * Formats the total with formatPrice on each read; a missing total gives an empty string.
     */
    val total: String
        get() = _total?.let { it.formatPrice() } ?: ""

    /**
     * Reads the raw date as epoch seconds, converts it to the system default time zone and formats
     * it as day, full month name, year and 24-hour time; null gives an empty string.
     */
    val date: String
        get() = _date?.let {
            LocalDateTime
                .ofInstant(Instant.ofEpochSecond(it), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
        } ?: ""
}
