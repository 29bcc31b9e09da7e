/*
 * Describes a measure unit with a short title and a count multiplier.
 */
package ru.quasalor.market.entity.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductMeasureUnit(
        val id: String,
        val shortTitle: String,
        @SerializedName("count") private val _count: Double = 1.0
): Serializable {
        /**
         * A zero count is read as one, so 0.0 gives 1.0 while 2.5 stays 2.5.
         */
        val count: Double
                get() = if (_count == 0.0) 1.0 else _count
}
