/*
 * A predicate that returns true for any ProductShort whose id equals that of the captured product.
 */
package ru.quasalor.market.presentation.search.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class SearchListPresenterObserveFavoritesSpecialInlinedRunLambda1x1(private val product: ProductShort) : Function1<ProductShort, Boolean> {

    override fun invoke(productShort: ProductShort): Boolean {
        return productShort.id == product.id
    }
}
