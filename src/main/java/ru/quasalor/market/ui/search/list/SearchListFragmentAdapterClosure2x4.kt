/*
 * Passes a favorite click to the search list presenter, sending a copy of the product rather than
 * the list item itself.
 */
package ru.quasalor.market.ui.search.list

import ru.quasalor.market.entity.catalog.ProductShort

internal class SearchListFragmentAdapterClosure2x4(val outer: SearchListFragmentAdapterClosure2) : (ProductShort) -> Unit {
    override fun invoke(it: ProductShort) {
        outer.fragment.presenter.onFavoriteClicked(it.copy())
    }
}
