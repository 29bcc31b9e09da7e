/*
 * Wraps FragmentEditUserFilterBinding.bind in one stateless function object, which turns an
 * inflated root view into its view binding.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit

import android.view.View
import ru.quasalor.market.databinding.FragmentEditUserFilterBinding

internal object EditUserFilterFragmentBindingClosure2 : (View) -> FragmentEditUserFilterBinding {
	override fun invoke(view: View): FragmentEditUserFilterBinding = FragmentEditUserFilterBinding.bind(view)
}
