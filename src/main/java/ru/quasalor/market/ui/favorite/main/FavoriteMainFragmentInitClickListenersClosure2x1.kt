/*
 * Function object that asks the given MainFragment to show the catalog and does nothing else.
 */
package ru.quasalor.market.ui.favorite.main

import ru.quasalor.market.ui.main.MainFragment

object FavoriteMainFragmentInitClickListenersClosure2x1 : (MainFragment) -> Unit {
    override fun invoke(mainFragment: MainFragment) {
        mainFragment.showCatalog()
    }

}
