/*
 * Holds the chosen entries for the filter identified by filterId; entries are untyped and read
 * according to that filter's type.
 */
package ru.quasalor.market.entity.catalog

import java.io.Serializable

data class FilterValue(
    val filterId: String,
    var values: List<Any>,
) : Serializable
