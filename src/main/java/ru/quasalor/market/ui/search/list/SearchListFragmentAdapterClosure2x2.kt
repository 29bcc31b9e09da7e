package ru.quasalor.market.ui.search.list

import ru.quasalor.market.entity.catalog.ProductShort

// Two items are the same when both are products with equal ids.
internal object SearchListFragmentAdapterClosure2x2 : (Any, Any) -> Boolean {
    override fun invoke(o: Any, n: Any): Boolean {
        return o is ProductShort && n is ProductShort && o.id == n.id
    }
}
