/*
 * Treats two items as the same only when both are ProductShort with equal id.
 */
package ru.quasalor.market.ui.favorite.main

import ru.quasalor.market.entity.catalog.ProductShort

internal object FavoriteMainFragmentAdapterClosure2x2 : ((Any, Any) -> Boolean) {
    override fun invoke(old: Any, new: Any) = old is ProductShort && new is ProductShort && old.id == new.id
}
