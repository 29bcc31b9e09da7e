/*
 * Turns an already inflated sign-up view into its generated FragmentSignUpBinding.
 */
package ru.quasalor.market.ui.sign.up

import android.view.View
import ru.quasalor.market.databinding.FragmentSignUpBinding

internal object SignUpFragmentBindingClosure2 : (View) -> FragmentSignUpBinding
{
	override fun invoke(p0: View): FragmentSignUpBinding = FragmentSignUpBinding.bind(p0)
}
