/*
 * A clickable text span that, when tapped, passes the pda string it was built with to the sign-up
 * fragment's presenter through onPdaClicked.
 */
package ru.quasalor.market.ui.sign.up

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View

class SignUpFragmentInitSignUpAcceptRulesTextInlinedLetLambda3 internal constructor(
	private val fragment: SignUpFragment,
	private val builder: SpannableStringBuilder,
	private val pda: String,
	private val startSpanPda: Int,
	private val endSpanPda: Int,
) : ClickableSpan()
{
	override fun onClick(view: View)
	{
		fragment.presenter.onPdaClicked(pda)
	}
}
