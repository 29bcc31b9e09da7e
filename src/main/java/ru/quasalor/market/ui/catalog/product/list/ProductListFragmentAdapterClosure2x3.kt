/*
 * Passes the product it is called with straight to the presenter's onProductClicked, reached
 * through outer.fragment.
 */
package ru.quasalor.market.ui.catalog.product.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class ProductListFragmentAdapterClosure2x3(val outer: ProductListFragmentAdapterClosure2) : (ProductShort) -> Unit {
    override fun invoke(it: ProductShort) {
        outer.fragment.presenter.onProductClicked(it)
    }
}
