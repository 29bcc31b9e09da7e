/*
 * Binds an already inflated confirmation view to its generated binding; the confirmation fragment
 * passes this object to its viewBinding delegate.
 */
package ru.quasalor.market.ui.sign.up.confirm

import android.view.View
import ru.quasalor.market.databinding.FragmentSignUpConfirmBinding

internal object SignUpConfirmBindingFunction : (View) -> FragmentSignUpConfirmBinding
{
	override fun invoke(p0: View): FragmentSignUpConfirmBinding = FragmentSignUpConfirmBinding.bind(p0)
}
