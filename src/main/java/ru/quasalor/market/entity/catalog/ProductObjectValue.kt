/*
 * Holds a linked object with an id, type, title and URL read by Gson. Each nullable field is
 * exposed as a string that falls back to "" when missing.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductObjectValue(
        val id: String,
        @SerializedName("type") private val _type: String?,
        @SerializedName("title") private val _title: String?,
        @SerializedName("url") private val _url: String?

) : Serializable {
    val type: String
        get() = _type ?: ""
    val title: String
        get() = _title ?: ""
    val url: String
        get() = _url ?: ""
}
