/*
 * Describes a pickup point whose JSON values land in nullable private fields, which non-null
 * getters expose with default values.
 */
package ru.quasalor.market.entity.cart.delivery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickupPoint(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("address")
    private val _address: String?,
    @SerializedName("email")
    private val _email: String?,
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

    /**
     * A missing string reads as empty, so callers never handle null text.
     */
    val title: String
        get() = this._title ?: ""

    val address: String
        get() = this._address ?: ""

    val email: String
        get() = this._email ?: ""

    val phone: String
        get() = this._phone ?: ""

    val workingHours: String
        get() = this._workingHours ?: ""

    /**
     * A missing coordinate reads as 0.0, the same value as a real zero; lng takes its value from
     * the JSON key lon.
     */
    val lat: Double
        get() = this._lat ?: 0.0

    val lng: Double
        get() = this._lng ?: 0.0
}
