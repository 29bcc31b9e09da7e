/*
 * Forwards to onUpdateQuantityClicked the result of copy() on the given product, together with the
 * Double argument unchanged.
 */
package ru.quasalor.market.ui.catalog.product.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class ProductListFragmentAdapterClosure2x5(val outer: ProductListFragmentAdapterClosure2) : (ProductShort, Double) -> Unit {
    override fun invoke(product: ProductShort, d: Double) {
        outer.fragment.presenter.onUpdateQuantityClicked(product.copy(), d)
    }
}
