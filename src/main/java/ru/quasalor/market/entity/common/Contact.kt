/*
 * Holds one office contact parsed by Gson: JSON keys map to nullable private fields, and each
 * public getter turns a missing value into an empty string or 0.0, so callers never see null.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Контакты
 */

data class Contact(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("address")
    private val _address: String?,
    @SerializedName("phone")
    private val _phone: String?,
    @SerializedName("workingHours")
    private val _workingHours: String?,
    @SerializedName("lat")
    private val _lat: Double?,
    @SerializedName("lon")
    private val _lng: Double?,

    var selected: Boolean = false
) : Serializable {
    val address: String
        get() = _address ?: ""
    val title: String
        get() = _title ?: ""
    val phone: String
        get() = _phone ?: ""
    val workingHours: String
        get() = _workingHours ?: ""
    val lat: Double
        get() = _lat ?: 0.0
    /**
     * Reads the JSON key lon; a missing value gives 0.0, the same as a real zero coordinate.
     */
    val lng: Double
        get() = _lng ?: 0.0
}
