/*
 * Named filter with an optional list of short values and a mutable selected flag, initially false.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrUserProductFilter(
    val name: String,
    val values : List<LsrProductFilterShort>?,
    var selected : Boolean = false
) : Serializable
