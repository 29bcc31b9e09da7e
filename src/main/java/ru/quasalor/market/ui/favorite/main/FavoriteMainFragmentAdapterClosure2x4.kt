/*
 * Sends the presenter a copy of the product, not the adapter's own instance, when favourite is
 * toggled.
 */
package ru.quasalor.market.ui.favorite.main

import ru.quasalor.market.entity.catalog.ProductShort

internal class FavoriteMainFragmentAdapterClosure2x4(private val owner: FavoriteMainFragmentAdapterClosure2) :
    ((ProductShort) -> Unit) {
    override fun invoke(product: ProductShort) {
        owner.fragment.presenter.onFavoriteClicked(product.copy())
    }
}
