/*
 * Function object turning an already inflated view into its FragmentFavoriteMainBinding through
 * the generated bind call, holding no state.
 */
package ru.quasalor.market.ui.favorite.main

import android.view.View
import ru.quasalor.market.databinding.FragmentFavoriteMainBinding

object FavoriteMainFragmentBindingClosure2 : (View) -> FragmentFavoriteMainBinding {
    override fun invoke(view: View): FragmentFavoriteMainBinding {
        return FragmentFavoriteMainBinding.bind(view)
    }
}
