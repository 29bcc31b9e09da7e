/*
 * Turns the fragment's root view into its generated view binding; one stateless object serves
 * every call.
 */
package ru.quasalor.market.ui.cart.main

import android.view.View

import ru.quasalor.market.databinding.FragmentCartMainBinding

internal object CartMainFragmentBindingClosure2 : (View) -> FragmentCartMainBinding {
    override fun invoke(view: View): FragmentCartMainBinding {
        return FragmentCartMainBinding.bind(view)
    }
}
