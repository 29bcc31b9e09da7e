/*
 * Pairs the available product filters with the unavailable ones; either list may be null, so
 * callers must check.
 */
package ru.quasalor.market.entity

import java.io.Serializable
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

data class ProductFilterResponse(
    val filters: List<ProductFilter>?,
    val unavailableFilters: List<UnavailableFilter>?
) : Serializable
