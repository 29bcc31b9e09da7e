/*
 * Local region record: id and type are non-null, while title, phone and timeOffset fall back to an
 * empty string or 0 when absent; selected is a local flag.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Регион
 */
data class Region(
    val id: String,
    val type: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("phone")
    private val _phone: String?,
    @SerializedName("timeOffset")
    private val _timeOffset: Int?,

    var selected: Boolean = false
) : Serializable {
    val phone: String
        get() = _phone ?: ""
    val title: String
        get() = _title ?: ""
    val timeOffset: Int
        get() = _timeOffset ?: 0
}
