/*
 * Identifies a region by id and type, with a title that reads as empty when absent.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegionObjectId(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    val type: String
) : Serializable {
    val title: String
        get() = _title ?: ""
}
