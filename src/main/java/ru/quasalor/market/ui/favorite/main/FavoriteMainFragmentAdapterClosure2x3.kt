/*
 * Forwards a tapped product to the presenter, reaching it through the owner's fragment.
 */
package ru.quasalor.market.ui.favorite.main

import ru.quasalor.market.entity.catalog.ProductShort

internal class FavoriteMainFragmentAdapterClosure2x3(private val owner: FavoriteMainFragmentAdapterClosure2) : ((ProductShort) -> Unit) {
    override fun invoke(productShort: ProductShort) {
        owner.fragment.presenter.onProductClicked(productShort)
    }

}
