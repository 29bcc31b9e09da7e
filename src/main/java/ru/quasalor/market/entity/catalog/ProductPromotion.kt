/*
 * Holds promotion data from JSON: an old price passed through as a nullable Long, and an end date
 * in epoch seconds converted on each read.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.sql.Timestamp
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime

data class ProductPromotion(
        @SerializedName("oldPrice") private val _oldPrice: Long?,
        @SerializedName("endDate") private val _endDate: Long?
): Serializable {
    val price: Long?
        get() = _oldPrice

    val endDate: LocalDateTime?
        get() = _endDate?.let {
            // Seconds are multiplied by 1000 to give the milliseconds Timestamp expects, so 1
            // becomes 1000 ms.
            DateTimeUtils.toLocalDateTime(Timestamp(_endDate * 1000))
        }
}
