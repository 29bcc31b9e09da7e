/*
 * Holds a titled text block from JSON, with getters that return an empty string when title or
 * pdaText is missing.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pda(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("pdaText")
    private val _pdaText: String?
) : Serializable {
    val title: String
        get() = _title ?: ""
    val pdaText: String
        get() = _pdaText ?: ""
}
