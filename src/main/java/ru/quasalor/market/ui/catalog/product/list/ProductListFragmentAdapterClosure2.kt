/*
 * Builds the product list's PaginalAdapter, a new one on each invoke. The 2x1, 2x3, 2x4 and 2x5
 * helpers receive this closure, so through it they can reach fragment, while 2x2 is passed as a
 * shared object. A last inline lambda opens the add-to-cart dialog as a child of the fragment.
 */
package ru.quasalor.market.ui.catalog.product.list

import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment

internal class ProductListFragmentAdapterClosure2(val fragment: ProductListFragment) : () -> PaginalAdapter {
    override fun invoke(): PaginalAdapter {
        return PaginalAdapter(
            ProductListFragmentAdapterClosure2x1(this),
            ProductListFragmentAdapterClosure2x2,
            ProductAdapterDelegate(
                fragment.resourceManager,
                ProductListFragmentAdapterClosure2x3(this),
                ProductListFragmentAdapterClosure2x4(this),
                ProductListFragmentAdapterClosure2x5(this),
                {
                    ProductAddToCartFragment.getInstance(it.copy(), null)
                        .show(fragment.childFragmentManager, "ProductAddToCartFragment")
                }
            )
        )
    }
}
