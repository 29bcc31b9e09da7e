/*
 * Callback that switches the given MainFragment to the catalog.
 */
package ru.quasalor.market.ui.cart.main

import ru.quasalor.market.ui.main.MainFragment

internal object CartMainFragmentInitClickListenersClosure1x1 : (MainFragment) -> Unit {
    override fun invoke(mainFragment: MainFragment) {
        mainFragment.showCatalog()
    }
}
