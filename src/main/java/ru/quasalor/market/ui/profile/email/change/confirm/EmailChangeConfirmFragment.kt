/*
 * Shows the screen where the user enters the confirmation code for an email change. getInstance
 * stores the code lifetime and the email in the arguments bundle. installModules puts the lifetime
 * into the DI scope as a PrimitiveWrapper, and providePresenter later takes the presenter from
 * that same scope. User actions (typing the code, cancel, resend, back) go to the presenter. The
 * presenter then updates the screen through the show* callbacks, which switch the timer, progress
 * and resend widgets between visible, invisible and gone.
 */
package ru.quasalor.market.ui.profile.email.change.confirm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentEmailChangeConfirmBinding
import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.profile.email.change.confirm.EmailChangeConfirmPresenter
import ru.quasalor.market.presentation.profile.email.change.confirm.EmailChangeConfirmView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class EmailChangeConfirmFragment : BaseFragment(R.layout.fragment_email_change_confirm),
    EmailChangeConfirmView {

    companion object {

        private const val ARG_TTL = "ttl"
        private const val ARG_EMAIL = "email"

        /**
         * The arguments bundle is the only place that ttl and email are read from, so a fragment
         * created any other way fails when either getter is used.
         */
        fun getInstance(
            ttl: Long,
            email: String
        ): EmailChangeConfirmFragment = EmailChangeConfirmFragment().apply {
            val args = bundleOf(ARG_TTL to ttl, ARG_EMAIL to email)
            arguments = args
        }
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding(FragmentEmailChangeConfirmBinding::bind)

    /**
     * This is read on every access. getLong gives 0 for a missing key, so the exception fires only
     * when the arguments bundle itself is null.
     */
    private val ttl: Long
        get() = arguments?.getLong(ARG_TTL) ?: throw IllegalArgumentException("Ttl not found")

    /**
     * getString gives null for a missing key, so this throws when either the bundle or the key is
     * absent.
     */
    private val email: String
        get() = arguments?.getString(ARG_EMAIL) ?: throw IllegalArgumentException("Email not found")

    @InjectPresenter
    lateinit var presenterChange: EmailChangeConfirmPresenter

    /**
     * providePresenter resolves the presenter from this scope, so this binding has to be installed
     * before that call for the presenter to receive the lifetime.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // Makes the code lifetime available to the presenter
        scope.installModules(
            object : Module() {
                init {
                    // The ttl getter is evaluated once, here, and the single wrapped value is
                    // bound. A null arguments bundle throws at this point.
                    bind(PrimitiveWrapper::class.java)
                        .toInstance(PrimitiveWrapper(ttl))
                }
            }
        )
    }

    @ProvidePresenter
    fun providePresenter(): EmailChangeConfirmPresenter =
        scope.getInstance(EmailChangeConfirmPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()

        // The description string is formatted with the email as its argument.
        binding.textDescription.text = resourceManager.getString(
            "email_change_confirm_description",
            email
        )

        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.buttonCancel.setOnClickListener { presenterChange.onCancelClicked() }
        binding.buttonResendCode.setOnClickListener { presenterChange.onResendClicked() }

        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Submit as soon as the four-character code is complete
                if (text.length == 4) {
                    presenterChange.onCodeEntered(text)
                    hideKeyboard()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun fillViewStrings() {
        binding.buttonCancel.text = resourceManager.getString("email_change_confirm_action_cancel")
        binding.textTitle.text = resourceManager.getString("email_change_confirm_title")
        binding.buttonResendCode.text = resourceManager.getString("email_change_confirm_action_resend_code")
    }

    /**
     * The seconds are passed as plain text, so 42 becomes "42" inside the template.
     */
    override fun showTtl(seconds: Long) {
        binding.textTimeRemaining.text = resourceManager.getString(
            "email_change_confirm_time_remaining", seconds.toString()
        )
        binding.textTimeRemaining.visible()
    }

    /**
     * While confirming, input is disabled and the timer and resend area turn invisible, so they
     * keep their space. When confirming ends, the timer is not restored here; only showTtl brings
     * it back.
     */
    override fun showConfirmProgress(isVisible: Boolean) {
        binding.editCode.isEnabled = !isVisible
        if (isVisible) {
            binding.textTimeRemaining.invisible()
            binding.viewConfirmProgress.visible()
            binding.viewResend.invisible()
        } else {
            binding.viewConfirmProgress.gone()
            binding.viewResend.visible()
        }
    }

    /**
     * Showing the resend button hides the timer. Hiding the button does not bring the timer back.
     */
    override fun showResendCode(isVisible: Boolean) {
        if (isVisible) {
            binding.textTimeRemaining.invisible()
            binding.buttonResendCode.visible()
        } else {
            binding.buttonResendCode.gone()
        }
    }

    /**
     * When progress ends, the resend button is not shown again; only showResendCode(true) restores
     * it.
     */
    override fun showResendProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonResendCode.gone()
            binding.viewResendProgress.visible()
        } else {
            binding.viewResendProgress.gone()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Both the back button and system back go to the presenter, which handles them.
     */
    override fun onBackPressed() {
        presenterChange.onBackPressed()
    }
}
