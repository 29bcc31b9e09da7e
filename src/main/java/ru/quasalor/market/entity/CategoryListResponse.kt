/*
 * Carries a page of categories with a last-page flag and a product count.
 */
package ru.quasalor.market.entity

import java.io.Serializable

import ru.quasalor.market.entity.catalog.Category

data class CategoryListResponse(
    val items: List<Category>?,
    val isLastPage: Boolean,
    val productsCount: Int
) : Serializable
