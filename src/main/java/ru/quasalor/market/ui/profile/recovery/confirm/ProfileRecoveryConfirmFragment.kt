/*
 * Runs the profile recovery screen where the user types the code sent to their phone, and passes
 * clicks and input on to the presenter. The ttl and phone values come in as arguments set by
 * getInstance. ttl is bound into the DI scope, and phone fills the description text. The
 * presenter, taken from that scope, drives the screen back through the view methods, which switch
 * the timer, progress and resend controls on and off.
 */
package ru.quasalor.market.ui.profile.recovery.confirm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentProfileRecoveryConfirmBinding
import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.profile.recovery.confirm.ProfileRecoveryConfirmPresenter
import ru.quasalor.market.presentation.profile.recovery.confirm.ProfileRecoveryConfirmView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

import toothpick.Scope
import toothpick.config.Module

class ProfileRecoveryConfirmFragment :
    BaseFragment(R.layout.fragment_profile_recovery_confirm),
    ProfileRecoveryConfirmView {

    companion object {
        private const val ARG_TTL = "ttl"
        private const val ARG_PHONE = "phone"
        /**
         * Use this factory rather than the constructor, because the ttl and phone getters below
         * throw when the fragment has no arguments bundle.
         */
        fun getInstance(ttl: Long, phone: String) = ProfileRecoveryConfirmFragment()
            .also { it.arguments = bundleOf(ARG_TTL to ttl, ARG_PHONE to phone ) }
    }

    /**
     * Read from the arguments on each access, not cached, and used by installModules to seed the
     * scope.
     */
    private val ttl: Long get() = this.arguments
        ?.getLong(ARG_TTL)
        ?: throw IllegalArgumentException("Ttl not found")

    private val phone: String get() = this.arguments
        ?.getString(ARG_PHONE)
        ?: throw IllegalArgumentException("Phone not found")

    /**
     * The generated PresentersBinder assigns this field, so it can only be used after Moxy has
     * bound the presenter.
     */
    @InjectPresenter
    lateinit var presenter: ProfileRecoveryConfirmPresenter

    @ProvidePresenter
    fun providePresenter(): ProfileRecoveryConfirmPresenter =
        scope.getInstance(ProfileRecoveryConfirmPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentProfileRecoveryConfirmBinding::bind)

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Makes the ttl argument available to this scope as a PrimitiveWrapper. The
                // arguments must already be set, since reading ttl throws otherwise.
                bind(PrimitiveWrapper::class.java).toInstance(PrimitiveWrapper(ttl))
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        with(binding) {
            // The phone number is put into the description string looked up by this key.
            textDescription.text = resourceManager.getString(
                "sign_recovery_confirm_description",
                phone
            )
            // The on-screen back button and system back both go through onBackPressed, so the
            // presenter decides where to navigate.
            buttonBack.setOnClickListener {
                onBackPressed()
            }
            buttonCancel.setOnClickListener {
                presenter.onCancelClicked()
            }
            buttonResendCode.setOnClickListener {
                presenter.onResendClicked()
            }
            editCode.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val value = s.toString()
                    // Submit as soon as the full 4-digit code has been typed
                    if (value.length == 4) {
                        // Text shorter or longer than four characters is ignored. Editing the text
                        // back to exactly four characters submits again, and then the keyboard is
                        // closed.
                        presenter.onCodeEntered(value)
                        hideKeyboard()
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            })
        }
    }

    private fun fillViewStrings() {
        binding.buttonCancel.text = resourceManager.getString(
            "sign_recovery_confirm_action_cancel"
        )
        binding.textTitle.text = resourceManager.getString(
            "sign_recovery_confirm_title"
        )
        binding.buttonResendCode.text = resourceManager.getString(
            "sign_recovery_confirm_action_resend_code"
        )
    }

    /**
     * Also shows the timer text again after showConfirmProgress or showResendCode has made it
     * invisible.
     */
    override fun showTtl(seconds: Long) {
        binding.textTimeRemaining.text = resourceManager.getString(
            "sign_recovery_confirm_time_remaining", seconds.toString()
        )
        binding.textTimeRemaining.visible()
    }

    override fun showConfirmProgress(isVisible: Boolean) {
        with(binding) {
            // Input is locked while a code is being checked, so typing cannot start another
            // submission.
            editCode.isEnabled = !isVisible
            if (isVisible) {
                textTimeRemaining.invisible()
                viewConfirmProgress.visible()
                viewResend.invisible()
            } else {
                // Ending progress leaves the timer text invisible until showTtl runs. gone frees
                // the layout space, whereas invisible keeps it.
                viewConfirmProgress.gone()
                viewResend.visible()
            }
        }
    }

    override fun showResendCode(isVisible: Boolean) {
        if (isVisible) {
            binding.textTimeRemaining.invisible()
            binding.buttonResendCode.visible()
        } else {
            // Hiding removes only the button, and the timer text keeps whatever visibility it had.
            binding.buttonResendCode.gone()
        }
    }

    override fun showResendProgress(isVisible: Boolean) {
        if (isVisible) {
            // The button and the spinner swap places. Hiding progress does not bring the button
            // back; only showResendCode(true) does that.
            binding.buttonResendCode.gone()
            binding.viewResendProgress.visible()
        } else {
            binding.viewResendProgress.gone()
        }
    }

    override fun showSuccess() {
        AlertDialog.Builder(requireContext())
            .setTitle(resourceManager.getString("auth_passwordInput_success_title"))
            .setMessage(resourceManager.getString("auth_passwordInput_changed_success_message"))
            .setPositiveButton(resourceManager.getString("common_ok"), null)
            .setOnDismissListener { presenter.finishFlow() }
            .show()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
