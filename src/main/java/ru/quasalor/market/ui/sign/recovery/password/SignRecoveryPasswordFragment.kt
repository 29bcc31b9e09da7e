/*
 * Runs the screen where a user recovering access enters a new password twice, passes that input to
 * the presenter and shows the presenter's progress, field errors and messages. The phone number
 * comes from the fragment arguments set by getInstance. installModules binds it into the scope, so
 * objects resolved from that scope can be given it, including the presenter returned by
 * providePresenter. onViewCreated sets the texts, then the appbar elevation, the field error
 * listeners and the click handlers. No validation happens here: the raw text of both fields goes
 * to onChangePasswordClicked, and the presenter answers through showFieldsHasError.
 */
package ru.quasalor.market.ui.sign.recovery.password

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSignRecoveryPasswordBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.sign.recovery.password.SignRecoveryPasswordPresenter
import ru.quasalor.market.presentation.sign.recovery.password.SignRecoveryPasswordView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.createErrorChangeListener
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.setOnDoneAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.toPx
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class SignRecoveryPasswordFragment :
    BaseFragment(R.layout.fragment_sign_recovery_password),
    SignRecoveryPasswordView {

    companion object {
        private const val ARG_PHONE = "phone"

        /**
         * The phone goes into the arguments bundle, which is restored when the fragment is
         * recreated, so getPhone can still read it then.
         */
        fun getInstance(phone: String) = SignRecoveryPasswordFragment().apply {
            arguments = bundleOf(ARG_PHONE to phone)
        }
    }

    private val binding: FragmentSignRecoveryPasswordBinding by viewBinding(
        FragmentSignRecoveryPasswordBinding::bind
    )

    @InjectPresenter
    lateinit var presenter: SignRecoveryPasswordPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Throws if the fragment was not created through getInstance; installModules calls this, so a
     * missing phone fails during scope setup.
     */
    private fun getPhone(): String = arguments?.getString(ARG_PHONE)
        ?: throw IllegalArgumentException("Phone not found")


    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Makes the phone number from the arguments injectable as a String
        scope.installModules(object : Module() {
            init {
                // getPhone is evaluated while this module is built, so the arguments must already
                // be present at that point.
                bind(String::class.java).toInstance(getPhone())
            }
        })
    }

    /**
     * The presenter is resolved from the scope instead of being constructed here, so it receives
     * its dependencies, including the phone String bound in installModules.
     */
    @ProvidePresenter
    fun providePresenter(): SignRecoveryPasswordPresenter =
        scope.getInstance(SignRecoveryPasswordPresenter::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.fillViewStrings()
        this.initAppbar()
        this.initErrorsListeners()
        this.initClickListeners()
    }


    private fun fillViewStrings(){
        binding.buttonSetPassword.text = resourceManager.getString("auth_passwordInput_send")
        binding.buttonCancel.text = resourceManager.getString("sign_recovery_password_action_cancel")
        binding.passPhoneTitle.text = resourceManager.getString("auth_passwordPhone_title")
        binding.passInputInfo.text = resourceManager.getString("auth_passwordInput_info")
        binding.tilPassword.hint = resourceManager.getString("auth_passwordInput_password_hint")
        binding.tilPasswordConfirm.hint = resourceManager.getString("auth_passwordInput_passwordConfirm_hint")
    }


    /**
     * Example: with isVisible true, both fields are disabled so the submitted text cannot change,
     * and the button is hidden while the progress view shows; with false, the reverse swap
     * happens.
     */
    override fun showSetPasswordProgress(isVisible: Boolean) {
        binding.apply {
            editPassword.isEnabled = !isVisible
            editPasswordConfirm.isEnabled = !isVisible
            if (isVisible) {
                buttonSetPassword.invisible()
                viewSetPasswordProgress.visible()
            } else {
                viewSetPasswordProgress.gone()
                buttonSetPassword.visible()
            }
        }
    }

    /**
     * A false flag leaves any existing error as it is; this method only sets errors and never
     * clears them.
     */
    override fun showFieldsHasError(
        passwordHasError: Boolean,
        passwordConfirmHasError: Boolean
    ) {
        if (passwordHasError) {
            binding.tilPassword.error = resourceManager.getString("auth_registration_invalidPassword")
        }
        if (passwordConfirmHasError) {
            binding.tilPasswordConfirm.error =
                resourceManager.getString("auth_registration_passwordsMismatch")
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAppbar() {
        // canScrollVertically(-1) is true once the content has moved away from its top. The appbar
        // then gets 8 converted by toPx as its elevation, and 0 when the content is back at the
        // top.
        binding.nestedScrollView.setOnScrollChangeListener { view, _, _, _, _ ->
            if (view.canScrollVertically(-1)) {
                binding.appbar.elevation = 8.toPx().toFloat()
            } else {
                binding.appbar.elevation = 0f
            }
        }
    }

    private fun initErrorsListeners() {
        binding.editPassword.addTextChangedListener(binding.tilPassword.createErrorChangeListener())
        binding.editPasswordConfirm.addTextChangedListener(
            binding.tilPasswordConfirm.createErrorChangeListener()
        )
    }

    private fun initClickListeners() {
        with(binding) {
            // The toolbar back button goes through onBackPressed, so it reaches the same presenter
            // call as the overridden back handling.
            buttonBack.setOnClickListener {
                onBackPressed()
            }
            buttonCancel.setOnClickListener {
                presenter.onCancelClicked()
            }
            // The Done action on the confirm field reuses the button's click path, so hiding the
            // keyboard and submitting happen in only one place.
            editPasswordConfirm.setOnDoneAction {
                buttonSetPassword.performClick()
            }
            // Both texts are passed unchecked, even when empty; the presenter decides whether they
            // are valid.
            buttonSetPassword.setOnClickListener {
                hideKeyboard()
                presenter.onChangePasswordClicked(
                    editPassword.text.toString(),
                    editPasswordConfirm.text.toString()
                )
            }
        }
    }

}
