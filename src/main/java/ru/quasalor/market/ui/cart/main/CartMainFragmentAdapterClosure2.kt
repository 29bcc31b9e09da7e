/*
 * Builds the cart list adapter whose delegate forwards item show and delete clicks to the
 * fragment's presenter.
 */
package ru.quasalor.market.ui.cart.main

import ru.quasalor.market.ui._global.list.CartItemAdapter
import ru.quasalor.market.ui._global.list.CartItemAdapterDelegate

internal class CartMainFragmentAdapterClosure2(
    private val fragment: CartMainFragment,
) : () -> CartItemAdapter {
    override fun invoke(): CartItemAdapter {
        return CartItemAdapter(
            CartItemAdapterDelegate(
                fragment.resourceManager,
                { fragment.presenter.onShowProductClicked(it) },
                { fragment.presenter.onDeleteProductClicked(it) },
            )
        )
    }
}
