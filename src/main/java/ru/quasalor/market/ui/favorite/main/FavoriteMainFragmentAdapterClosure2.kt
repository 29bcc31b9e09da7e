/*
 * Builds the PaginalAdapter for the favorites list each time it is invoked. The adapter wires a
 * ProductAdapterDelegate whose callbacks reach back through the held FavoriteMainFragment, to its
 * presenter for quantity changes and to its child fragment manager for the add-to-cart sheet.
 */
package ru.quasalor.market.ui.favorite.main

import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.ui._global.list.PaginalAdapter
import ru.quasalor.market.ui._global.list.ProductAdapterDelegate
import ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment

class FavoriteMainFragmentAdapterClosure2(
        internal val fragment: FavoriteMainFragment
) : () -> PaginalAdapter {
    override fun invoke(): PaginalAdapter {
        // Each call constructs a fresh adapter and nothing is cached here, so repeated invokes
        // yield separate adapter instances.
        return PaginalAdapter(
                FavoriteMainFragmentAdapterClosure2x1(this),
                FavoriteMainFragmentAdapterClosure2x2,
                ProductAdapterDelegate(
                        fragment.resourceManager,
                        FavoriteMainFragmentAdapterClosure2x3(this),
                        FavoriteMainFragmentAdapterClosure2x4(this),
                        { product: ProductShort, quantity: Double ->
                            fragment.presenter.onUpdateQuantityClicked(product.copy(), quantity)
                        },
                        {
                            // Shows the add-to-cart sheet in the child fragment manager under a
                            // fixed tag, with null as the second argument.
                            ProductAddToCartFragment.getInstance(it.copy(), null)
                                    .show(fragment.childFragmentManager, "ProductAddToCartFragment")
                        }
                )
        )
    }
}
