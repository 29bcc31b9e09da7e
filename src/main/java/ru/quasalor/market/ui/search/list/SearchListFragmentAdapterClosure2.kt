/*
 * Creates the paginated adapter for the search results list each time it is invoked. The adapter
 * gets two closure objects and a ProductAdapterDelegate that uses the fragment's resourceManager
 * and several callbacks. The last callback opens the add-to-cart dialog for the tapped product.
 */
package ru.quasalor.market.ui.search.list

import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment

internal class SearchListFragmentAdapterClosure2(val fragment: SearchListFragment) : () -> PaginalAdapter {

    override fun invoke(): PaginalAdapter {

        return PaginalAdapter(
            SearchListFragmentAdapterClosure2x1(this),
            SearchListFragmentAdapterClosure2x2,
            ProductAdapterDelegate(
                fragment.resourceManager,
                SearchListFragmentAdapterClosure2x3(this),
                SearchListFragmentAdapterClosure2x4(this),
                SearchListFragmentAdapterClosure2x5(this),
                { product ->
                    ProductAddToCartFragment.getInstance(
                        product.copy(),
                        null
                    ).show(fragment.childFragmentManager, "ProductAddToCartFragment")
                }
            )
        )

    }
}
