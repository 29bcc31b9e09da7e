/*
 * Holds an id with a title and a value from JSON, and each getter turns a missing title or value
 * into an empty string.
 */
package ru.quasalor.market.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderFile(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("value")
    private val _value: String?
) : Serializable {

    val title get() = _title ?: ""

    val value get() = _value ?: ""
}
