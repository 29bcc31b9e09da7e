/*
 * A predicate that matches a ProductShort whose id equals the captured product's id. It holds the
 * favorites closure and id list alongside the product.
 */
package ru.quasalor.market.presentation.search.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class SearchListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(
        private val product: ProductShort,
        private val closure: SearchListPresenterObserveFavoritesClosure,
        private val favoriteIds: List<String>
) : Function1<ProductShort, Boolean> {

    override fun invoke(productShort: ProductShort): Boolean {
        return productShort.id == product.id
    }
}
