/*
 * Carries one page of filtered products, a flag for whether it is the last page, and a product
 * count; items may be null.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class UserFilterResponse(
        val items: List<LsrUserProductFilter>?,
        val isLastPage: Boolean,
        val productsCount: Int
) : Serializable
