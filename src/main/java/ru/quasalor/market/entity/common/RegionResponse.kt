/*
 * Server form of a region: identity and title sit in a nested objectId, while phone and timeOffset
 * fall back to an empty string and 0.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ответ от сервера
 */
data class RegionResponse(
    val objectId: RegionObjectId,
    @SerializedName("phone")
    private val _phone: String?,
    @SerializedName("timeOffset")
    private val _timeOffset: Int?,

    var selected: Boolean = false
) : Serializable {
    val phone: String
        get() = _phone ?: ""
    val timeOffset: Int
        get() = _timeOffset ?: 0
}
