/*
 * Shows the sign-up code confirmation screen as a Moxy view and forwards user actions to
 * SignUpConfirmPresenter. A new instance receives its ttl and phone number as arguments through
 * getInstance. installModules binds that ttl as a PrimitiveWrapper in the fragment's DI scope, the
 * same scope providePresenter resolves the presenter from. Input goes one way to the presenter
 * (back, cancel, resend, a four-character code), and the presenter drives the screen back through
 * the show callbacks. Those callbacks toggle visibility of the countdown, the resend button and
 * the progress indicators.
 */
package ru.quasalor.market.ui.sign.up.confirm

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.sign.up.confirm.SignUpConfirmPresenter
import ru.quasalor.market.presentation.sign.up.confirm.SignUpConfirmView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class SignUpConfirmFragment : BaseFragment(R.layout.fragment_sign_up_confirm), SignUpConfirmView
{
	companion object
	{
		private const val ARG_TTL: String = "ttl"
		private const val ARG_PHONE: String = "phone"

		//region Public Functions

		fun getInstance(ttl: Long, phone: String): SignUpConfirmFragment = SignUpConfirmFragment().apply {
			arguments = bundleOf(ARG_TTL to ttl, ARG_PHONE to phone)
		}

		//endregion
	}

	//region Injects

	@Inject
	lateinit var resourceManager: ResourceManager

	//endregion

	//region Fragment

	override fun installModules(scope: Scope)
	{
		super.installModules(scope)
		scope.installModules(object : Module()
		{
			init
			{
				// Reads ttl from the arguments at install time, so the fragment must have been
				// created through getInstance or the getter throws.
				bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(this@SignUpConfirmFragment.ttl))
			}
		})
	}

	//endregion

	//region ViewBinding

	private val binding by viewBinding(SignUpConfirmBindingFunction)

	//endregion

	//region Presenter

	@InjectPresenter
	lateinit var presenter: SignUpConfirmPresenter

	@ProvidePresenter
	fun providePresenter(): SignUpConfirmPresenter = scope.getInstance(SignUpConfirmPresenter::class.java)

	//endregion

	//region Fields

	private val phone: String
		get() = arguments?.getString(ARG_PHONE) ?: throw IllegalArgumentException("Phone not found")

	// Throws only when there is no arguments bundle at all; if the bundle lacks the key, getLong
	// returns 0 instead.
	private val ttl: Long
		get() = arguments?.getLong(ARG_TTL) ?: throw IllegalArgumentException("Ttl not found")

	//endregion

	//region BaseFragment

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		fillViewStrings()

		binding.textDescription.text = resourceManager.getString("sign_up_confirm_description", phone)

		binding.buttonBack.setOnClickListener { onBackPressed() }
		binding.buttonCancel.setOnClickListener { presenter.onCancelClicked() }
		binding.buttonResendCode.setOnClickListener { presenter.onResendClicked() }
		binding.editCode.doOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
			val code = "$text"
			// Submits only when the text is exactly four characters long, for example on typing
			// the fourth digit of 1234; longer text is never submitted.
			if (code.length == 4)
			{
				presenter.onCodeEntered(code)
				hideKeyboard()
			}
		}
	}

	//endregion

	//region Private Functions

	private fun fillViewStrings()
	{
		binding.buttonCancel.text = resourceManager.getString("common_cancel")
		binding.textTitle.text = resourceManager.getString("auth_otpCode_title")
		binding.buttonResendCode.text = resourceManager.getString("auth_otpCode_resendButton")
	}

	//endregion

	//region SignUpConfirmView Implementation

	override fun showTtl(seconds: Long)
	{
		binding.textTimeRemaining.text = resourceManager.getString("auth_otpCode_resend_info", seconds.toString())
		binding.textTimeRemaining.visible()
	}

	override fun showConfirmProgress(isVisible: Boolean)
	{
		// Code input stays disabled while a confirmation is in progress.
		binding.editCode.isEnabled = !isVisible
		if (isVisible)
		{
			// The countdown is hidden here but not restored when progress ends, so a later showTtl
			// call must make it visible again.
			binding.textTimeRemaining.invisible()
			binding.viewConfirmProgress.visible()
			binding.viewResend.invisible()
		}
		else
		{
			binding.viewConfirmProgress.gone()
			binding.viewResend.visible()
		}
	}

	override fun showResendCode(isVisible: Boolean)
	{
		// Showing the resend button hides the countdown; hiding the button leaves the countdown
		// unchanged.
		if (isVisible)
		{
			binding.textTimeRemaining.invisible()
			binding.buttonResendCode.visible()
		}
		else
		{
			binding.buttonResendCode.gone()
		}
	}

	override fun showResendProgress(isVisible: Boolean)
	{
		if (isVisible)
		{
			binding.buttonResendCode.gone()
			binding.viewResendProgress.visible()
		}
		else
		{
			binding.viewResendProgress.gone()
		}
	}

	override fun showMessage(message: String?)
	{
		// A null message is shown as an empty snackbar text.
		showSnackMessage(message ?: "")
	}

	//endregion

	//region BaseFragment

	override fun onBackPressed()
	{
		// Back handling is delegated to the presenter, including the layout's own back button.
		presenter.onBackPressed()
	}

	//endregion
}
