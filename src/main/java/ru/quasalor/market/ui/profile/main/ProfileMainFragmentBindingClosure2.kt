/*
 * Function object that turns an inflated root view into FragmentProfileMainBinding by delegating
 * to its bind.
 */
package ru.quasalor.market.ui.profile.main

import android.view.View
import ru.quasalor.market.databinding.FragmentProfileMainBinding

internal object ProfileMainFragmentBindingClosure2 : (View) -> FragmentProfileMainBinding {

    override fun invoke(view: View): FragmentProfileMainBinding =
            FragmentProfileMainBinding.bind(view)
}
