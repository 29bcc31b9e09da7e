/*
 * Pairs an identifier with a title and a value read from JSON, with getters that return empty
 * strings where the raw fields are null.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductTitledValue(
    val id: String,
    @SerializedName(value = "title")
    val _title: String?,
    @SerializedName(value = "value")
    val _value: String?
) : Serializable {
    val title: String
        get() = _title.orEmpty()

    val value: String
        get() = _value.orEmpty()
}
