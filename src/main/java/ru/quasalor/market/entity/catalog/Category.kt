/*
 * Holds one catalog category read by Gson, keeping the raw image path private and exposing a
 * formatted URL, plus a mutable parent link and promo flag.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.quasalor.market.util.formatImageUrl

data class Category(
    val id: String,
    val title: String,
    val hasChilds: Boolean,
    @SerializedName("image") private val _image: String?,
) : Serializable {

    /**
     * Computed on every read rather than stored, so it always reflects formatImageUrl applied to
     * the current raw value.
     */
    val image: String
        get() = _image.formatImageUrl()

    var parent: Category? = null
    var isPromoCategory: Boolean = false

    val hasParent: Boolean get() = parent != null
}
