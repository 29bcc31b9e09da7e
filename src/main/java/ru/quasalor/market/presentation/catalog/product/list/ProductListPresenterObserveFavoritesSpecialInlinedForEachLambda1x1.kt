/*
 * A predicate that matches any item whose id equals the id of the product this instance was built
 * with.
 */
package ru.quasalor.market.presentation.catalog.product.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class ProductListPresenterObserveFavoritesSpecialInlinedForEachLambda1x1(
    private val product: ProductShort,
    private val closure: ProductListPresenterObserveFavoritesClosure,
    private val ids: List<String>
) : (ProductShort) -> Boolean {

    override fun invoke(item: ProductShort): Boolean {
        with(item) { return id == product.id }
    }
}
