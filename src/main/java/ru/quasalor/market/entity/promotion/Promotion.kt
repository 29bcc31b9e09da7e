/*
 * Promotion record from Gson whose image list is exposed with each entry passed through
 * formatImageUrl.
 */
package ru.quasalor.market.entity.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.quasalor.market.util.formatImageUrl

data class Promotion(
    val id: String,
    val title: String?,
    val shortDescription: String?,
    val description: String?,
    val endDate: String?,
    val image: String?,
    @SerializedName("images") private val _images: List<String>?
) : Serializable {
    /**
     * Builds a new mapped list on every read; a null list yields an empty one.
     */
    val images: List<String>
        get() = _images?.map { it.formatImageUrl() } ?: listOf()
}
