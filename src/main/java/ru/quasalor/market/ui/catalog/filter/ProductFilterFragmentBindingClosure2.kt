/*
 * Wraps FragmentFilterBinding.bind as a function object that turns an already inflated root view
 * into its binding.
 */
package ru.quasalor.market.ui.catalog.filter

import android.view.View
import ru.quasalor.market.databinding.FragmentFilterBinding

internal object ProductFilterFragmentBindingClosure2 : (View) -> FragmentFilterBinding {
    override fun invoke(view: View): FragmentFilterBinding = FragmentFilterBinding.bind(view)

}
