/*
 * Pairs a display title with the value of one filter option, both possibly missing in JSON.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterTitledValue(
    @SerializedName("title") private val _title: String?,
    @SerializedName("value") private val _value: String?
) : Serializable {
    /**
     * A null from JSON reads back as an empty string, so these getters never return null.
     */
    val title: String get() = _title.orEmpty()
    val value: String get() = _value.orEmpty()
}
