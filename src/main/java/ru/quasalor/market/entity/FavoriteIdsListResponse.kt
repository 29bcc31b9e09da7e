/*
 * Carries a page of favorite product ids and a last-page flag.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class FavoriteIdsListResponse(
    val isLastPage: Boolean,
    val productIds: List<String>?
): Serializable
