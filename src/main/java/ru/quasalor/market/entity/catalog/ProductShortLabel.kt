/*
 * Holds a product label's title and color as read by Gson, with getters that turn a missing value
 * into an empty string.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductShortLabel(
    @SerializedName(value = "title")
    private val _title: String?,
    @SerializedName(value = "color")
    private val _color: String?
) : Serializable {

    val title: String
        get() = _title.orEmpty()

    val color: String
        get() = _color.orEmpty()
}
