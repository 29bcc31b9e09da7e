/*
 * Function object turning an inflated view into FragmentMainBinding through the binding's bind
 * call, keeping no state.
 */
package ru.quasalor.market.ui.main

import android.view.View
import ru.quasalor.market.databinding.FragmentMainBinding

object MainFragmentBindingClosure2 : (View) -> FragmentMainBinding {
    override fun invoke(view: View): FragmentMainBinding {
        return FragmentMainBinding.bind(view)
    }
}
