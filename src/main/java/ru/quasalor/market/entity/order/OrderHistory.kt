/*
 * Holds one history entry from JSON, made of a change text and a timestamp. The timestamp is read
 * as seconds since the epoch and formatted in the device zone with the same pattern as Order's
 * createDate. Either field, when null, gives an empty string.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

data class OrderHistory(
    @SerializedName("changes")
    private val _changes: String?,
    @SerializedName("date")
    private val _date: Long?
) : Serializable {

    val changes get() = _changes ?: ""

    val date
        get() =
            _date?.let { millis ->
                LocalDateTime.ofInstant(Instant.ofEpochSecond(millis), ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))
            } ?: ""

}
