/*
 * Sign-in screen that acts as the view for SignInPresenter. After the view is created, it fills
 * its labels from resourceManager, prefills the phone field and attaches listeners that forward
 * user actions to the presenter. The presenter then drives the screen back through
 * showSignInProgress, showSignUp and showMessage.
 */
package ru.quasalor.market.ui.sign.`in`

import android.os.Bundle
import android.view.View

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSignInBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.sign.`in`.SignInPresenter
import ru.quasalor.market.presentation.sign.`in`.SignInView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.setOnDoneAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class SignInFragment : SignInView, BaseFragment(R.layout.fragment_sign_in) {


    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentSignInBinding::bind)

    // presenter
    @InjectPresenter
    lateinit var presenter: SignInPresenter

    /**
     * Moxy calls this to create the presenter, so the presenter is taken from scope rather than
     * constructed here.
     */
    @ProvidePresenter
    fun providePresenter(): SignInPresenter = scope.getInstance(SignInPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()


        // When the phone field gains focus while empty, it is prefilled with +7. A field that
        // already holds any text is left unchanged, and losing focus does nothing.
        binding.editPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                if (binding.editPhone.text.toString().isEmpty())
                    binding.editPhone.setText("+7")
        }


        initClickListeners()

    }

    /**
     * Reads resourceManager, so injection must have set it before onViewCreated. Otherwise the
     * lateinit access throws.
     */
    private fun fillViewStrings() {
        binding.textTitle.setText(resourceManager.getString("auth_login_title"))
        binding.tilPhone.setHint(resourceManager.getString("auth_login_inputLogin"))
        binding.tilPassword.setHint(resourceManager.getString("auth_login_inputPassword"))
        binding.buttonForgotPassword.setText(resourceManager.getString("auth_login_buttonForgotPassword"))
        binding.buttonSignIn.setText(resourceManager.getString("auth_login_buttonLogin"))
        binding.signUpText.setText(resourceManager.getString("auth_login_labelCreateAccount"))
        binding.signUpTextLink.setText(resourceManager.getString("auth_login_buttonCreateAccount"))
    }

    /**
     * While a sign-in request is in progress, both inputs are disabled and the progress view
     * replaces the sign-in button. Passing false reverses every step.
     */
    override fun showSignInProgress(isVisible: Boolean) {
        binding.editPhone.isEnabled = !isVisible
        binding.editPassword.isEnabled = !isVisible

        if (isVisible) {
            binding.buttonSignIn.invisible()
            binding.viewSignInProgress.visible()
        } else {
            binding.viewSignInProgress.gone()
            binding.buttonSignIn.visible()
        }
    }

    override fun showSignUp(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonSignUp.visible()
        } else {
            binding.buttonSignUp.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }


    /**
     * Реакции на пользовательские действия
     */
    private fun initClickListeners() {

        // sign in
        binding.buttonSignIn.setOnClickListener {
            hideKeyboard()
            // The keyboard is hidden first. Both fields go to the presenter as raw text, which can
            // be empty or just the +7 prefix.
            presenter.onSignInClicked(binding.editPhone.text.toString(), binding.editPassword.text.toString())
        }

        // forgot password
        binding.buttonForgotPassword.setOnClickListener {
            presenter.onForgotPasswordClicked()
        }

        // sign up
        binding.buttonSignUp.setOnClickListener {
            presenter.onSignUpClicked()
        }



        // password IME Action
        binding.editPassword.setOnDoneAction {
            // The Done action reuses the button's click path, so it hides the keyboard and calls
            // the presenter exactly as a tap would.
            binding.buttonSignIn.performClick()
        }


    }


    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance(): SignInFragment {
            return SignInFragment()
        }
    }


}
