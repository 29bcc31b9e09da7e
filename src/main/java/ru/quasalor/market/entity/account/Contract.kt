/*
 * Serializable contract read by Gson, with a mutable selected flag and a factory for placeholder
 * stubs.
 */
package ru.quasalor.market.entity.account

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Contract(
    val id: String,
    val title: String,
    @SerializedName("number") val _number: String?,
    var selected: Boolean = false
) : Serializable {
    /**
     * A null number from JSON reads as an empty string.
     */
    val number: String
        get() = _number ?: ""

    // A stub contract is one without an id
    val isStub
        get() = id.isBlank()

    companion object {
        fun generateStub() = Contract("", "", "")
    }
}
