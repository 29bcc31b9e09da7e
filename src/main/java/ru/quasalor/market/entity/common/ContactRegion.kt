/*
 * Groups contacts under a region title; the JSON list key offices fills contacts, and a missing
 * list or title reads as empty.
 */
package ru.quasalor.market.entity.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactRegion(
    val id: String,
    @SerializedName("title")
    private val _title: String?,
    @SerializedName("offices")
    private val _contacts: List<Contact>?,

    var selected: Boolean = false
) : Serializable {
    val title: String
        get() = _title ?: ""

    val contacts: List<Contact>
        get() = _contacts ?: listOf()
}
