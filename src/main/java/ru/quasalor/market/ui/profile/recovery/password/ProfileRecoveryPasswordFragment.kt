/*
 * Shows a password-reset form for a recovered account, with a new password and its confirmation.
 * The phone number is passed in through the fragment arguments and bound as a String into the
 * dependency scope, and the presenter is created from that same scope. The presenter receives the
 * Set Password, Cancel and Back actions, and it reports back through the view methods to show
 * progress, mark invalid fields or display a message. All visible texts are looked up by key
 * through ResourceManager rather than set in the layout.
 */
package ru.quasalor.market.ui.profile.recovery.password

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentProfileRecoveryPasswordBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.profile.recovery.password.ProfileRecoveryPasswordPresenter
import ru.quasalor.market.presentation.profile.recovery.password.ProfileRecoveryPasswordView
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

class ProfileRecoveryPasswordFragment : BaseFragment(R.layout.fragment_profile_recovery_password),
                                        ProfileRecoveryPasswordView {
    companion object {
        private const val ARG_PHONE = "phone"

        /**
         * This is the only place that sets the phone argument, so build the fragment through it;
         * the phone getter throws otherwise.
         */
        fun getInstance(phone: String) = ProfileRecoveryPasswordFragment().apply {
            arguments = bundleOf(ARG_PHONE to phone)
        }
    }

    private val binding: FragmentProfileRecoveryPasswordBinding by viewBinding(FragmentProfileRecoveryPasswordBinding::bind)

    @InjectPresenter
    lateinit var presenter: ProfileRecoveryPasswordPresenter

    /**
     * The value is read from the arguments on every access, and the getter throws
     * IllegalArgumentException when they are absent or carry no phone.
     */
    private val phone: String
        get() = arguments?.getString(ARG_PHONE) ?: throw IllegalArgumentException("Phone not found")

    @ProvidePresenter
    fun providePresenter(): ProfileRecoveryPasswordPresenter =
            scope.getInstance(ProfileRecoveryPasswordPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Any String requested from this scope resolves to the phone, so the arguments must already be
     * set when this runs.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(String::class.java).toInstance(phone)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()
        initAppbar()
        initErrorsListeners()
        initClickListeners()
    }

    private fun fillViewStrings() {
        with(binding) {
            buttonSetPassword.text = resourceManager.getString("auth_passwordInput_send")
            buttonCancel.text = resourceManager.getString("sign_recovery_password_action_cancel")
            phonePassTitle.text = resourceManager.getString("auth_passwordPhone_title")
            passInputInfo.text = resourceManager.getString("auth_passwordInput_info")

            with(binding) {
                tilPassword.hint = resourceManager.getString("auth_passwordInput_password_hint")
                tilPasswordConfirm.hint = resourceManager.getString("auth_passwordInput_passwordConfirm_hint")
            }
        }
    }

    /**
     * While the progress view shows, both inputs are disabled, so the text cannot change during
     * the request; hiding the button also blocks repeat taps.
     */
    override fun showSetPasswordProgress(isVisible: Boolean) {
        with(binding) {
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
     * A false flag leaves the field's current error as it is, and only a true flag sets the
     * message.
     */
    override fun showFieldsHasError(passwordHasError: Boolean, passwordConfirmHasError: Boolean) {
        with(binding) {
            if (passwordHasError) {
                tilPassword.error = resourceManager.getString("auth_registration_invalidPassword")
            }

            if (passwordConfirmHasError) {
                tilPasswordConfirm.error = resourceManager.getString("auth_registration_passwordsMismatch")
            }
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initAppbar() {
        // canScrollVertically(-1) is true once the content has moved away from its top, and only
        // then does the appbar get an 8 dp shadow (converted by toPx).
        binding.nestedScrollView.setOnScrollChangeListener { scrollView: View, _, _, _, _ ->
            if (scrollView.canScrollVertically(-1)) {
                binding.appbar.elevation = 8.toPx().toFloat()
            } else {
                binding.appbar.elevation = .0f
            }
        }
    }

    private fun initErrorsListeners() {
        with(binding) {
            // Each listener is built from its own TextInputLayout, so editing a field acts on that
            // field's error only.
            editPassword.addTextChangedListener(tilPassword.createErrorChangeListener())
            editPasswordConfirm.addTextChangedListener(tilPasswordConfirm.createErrorChangeListener())
        }
    }

    private fun initClickListeners() {
        with(binding) {
            buttonBack.setOnClickListener { onBackPressed() }
            buttonCancel.setOnClickListener { presenter.onCancelClicked() }

            // The Done key on the confirm field reuses the button's click path, so the keyboard is
            // hidden and the presenter gets the same call.
            editPasswordConfirm.setOnDoneAction { buttonSetPassword.performClick() }

            buttonSetPassword.setOnClickListener {
                hideKeyboard()
                // Both fields are passed as raw text, and the checks for validity and mismatch are
                // left to the presenter, which reports them back through showFieldsHasError.
                presenter.onChangePasswordClicked(editPassword.text.toString(), editPasswordConfirm.text.toString())
            }
        }
    }
}
