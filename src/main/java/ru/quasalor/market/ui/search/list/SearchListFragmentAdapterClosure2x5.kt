/*
 * Forwards a quantity update to the search list presenter with a copy of the product and the
 * Double value it was given.
 */
package ru.quasalor.market.ui.search.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class SearchListFragmentAdapterClosure2x5(val outer: SearchListFragmentAdapterClosure2) : (ProductShort, Double) -> Unit {
    override fun invoke(product: ProductShort, d: Double) {
        outer.fragment.presenter.onUpdateQuantityClicked(product.copy(), d)
    }
}
