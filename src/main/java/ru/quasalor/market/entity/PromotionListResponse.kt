/*
 * Holds nullable promotions and a last-page flag; here items comes before isLastPage, so
 * positional arguments differ from the other list responses.
 */
package ru.quasalor.market.entity

import java.io.Serializable
import ru.quasalor.market.entity.promotion.Promotion

data class PromotionListResponse (
    val items: List<Promotion>?,
    val isLastPage: Boolean
) : Serializable
