/*
 * Runs the sign-up screen. It fills every label and hint from ResourceManager by key, masks the
 * phone input, and passes user actions to SignUpPresenter. It also shows what the presenter pushes
 * back through SignUpView: progress, field errors, the chosen region, messages and the rules text.
 * onViewCreated does all setup through the shared view binding, and onResume asks for the
 * confirmation text again each time the screen comes back.
 */
package ru.quasalor.market.ui.sign.up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.redmadrobot.inputmask.MaskedTextChangedListener
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSignUpBinding
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.web.WebType
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.sign.up.SignUpPresenter
import ru.quasalor.market.presentation.sign.up.SignUpView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.clearError
import ru.quasalor.market.util.createErrorChangeListener
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.setOnDoneAction
import ru.quasalor.market.util.setOnNextAction
import ru.quasalor.market.util.setOnTouchAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.toPx
import ru.quasalor.market.util.visible
import javax.inject.Inject

class SignUpFragment : BaseFragment(R.layout.fragment_sign_up), SignUpView {

    /**
     * Every visible string comes from this by key, so it must be injected before onViewCreated
     * runs fillViewStrings.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    /**
     * The presenter comes from the fragment's scope, so its dependencies are resolved there and it
     * is not built directly.
     */
    @ProvidePresenter
    fun providePresenter(): SignUpPresenter = scope.getInstance(SignUpPresenter::class.java)

    private val binding by viewBinding(FragmentSignUpBinding::bind)

    companion object {
        fun getInstance(): SignUpFragment = SignUpFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initAppbar()
        initPhoneMask()
        initErrorsListeners()
        initClickListeners()
    }

    private fun fillViewStrings() = with(binding) {
        signUpTitle.text = resourceManager.getString("auth_registration_title")
        tilPhone.hint = resourceManager.getString("auth_registration_phoneNumber_hint")
        tilFirstName.hint = resourceManager.getString("auth_registration_firstName_hint")
        tilPatronymic.hint = resourceManager.getString("auth_registration_surname_hint")
        tilLastName.hint = resourceManager.getString("auth_registration_secondName_hint")
        tilRegion.hint = resourceManager.getString("auth_registration_region")

        signUpPasswordTitle.text = resourceManager.getString("auth_registration_password_title")
        signUpPasswordSubtitle.text = resourceManager.getString("auth_registration_password_subtitle")
        tilPassword.hint = resourceManager.getString("auth_registration_password_hint")
        tilPasswordConfirm.hint = resourceManager.getString("auth_registration_passwordConfirm_hint")

        buttonSignUp.text = resourceManager.getString("auth_registration_buttonRegister_title")
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the rules text can be rebuilt each
        // time the screen returns to the foreground.
        presenter.getConfirmationText()
    }

    override fun showRegion(region: Region) {
        binding.editRegion.setText(region.title)
    }

    /**
     * While a request runs, all seven inputs are disabled and the button is swapped for the
     * progress view; passing false restores them.
     */
    override fun showSignUpProgress(isVisible: Boolean) = with(binding) {
        editPhone.isEnabled = !isVisible
        editFirstName.isEnabled = !isVisible
        editLastName.isEnabled = !isVisible
        editPatronymic.isEnabled = !isVisible
        editRegion.isEnabled = !isVisible
        editPassword.isEnabled = !isVisible
        editPasswordConfirm.isEnabled = !isVisible

        if (isVisible) {
            buttonSignUp.invisible()
            viewSignUpProgress.visible()
        } else {
            viewSignUpProgress.gone()
            buttonSignUp.visible()
        }
    }

    /**
     * Errors are only set for flags that are true and are never cleared here; the text listeners
     * clear them once the user edits a field.
     */
    override fun showFieldsErrors(phoneHasError: Boolean, nameHasError: Boolean, regionHasError: Boolean, passwordHasError: Boolean, passwordConfirmHasError: Boolean) = with(binding) {
        if (phoneHasError) tilPhone.error = resourceManager.getString("sign_up_error_phone")
        if (nameHasError) tilFirstName.error = resourceManager.getString("sign_up_error_name")
        if (regionHasError) tilRegion.error = resourceManager.getString("sign_up_error_region")
        if (passwordHasError) tilPassword.error = resourceManager.getString("auth_registration_invalidPassword")
        if (passwordConfirmHasError) tilPasswordConfirm.error = resourceManager.getString("auth_registration_passwordsMismatch")

        // The first true flag wins, in the order phone, name, region, password, confirm, so the
        // view scrolls to the topmost failing field. The field's top is relative to its parent, so
        // the grandparent's top is added, and 64.toPx() is subtracted to keep a margin above it.
        when {
            phoneHasError -> nestedScrollView.scrollTo(0, (tilPhone.parent.parent as View).top + tilPhone.top - 64.toPx())
            nameHasError -> nestedScrollView.scrollTo(0, (tilFirstName.parent.parent as View).top + tilFirstName.top - 64.toPx())
            regionHasError -> nestedScrollView.scrollTo(0, (tilRegion.parent.parent as View).top + tilRegion.top - 64.toPx())
            passwordHasError -> nestedScrollView.scrollTo(0, (tilPassword.parent.parent as View).top + tilPassword.top - 64.toPx())
            passwordConfirmHasError -> nestedScrollView.scrollTo(0, (tilPasswordConfirm.parent.parent as View).top + tilPasswordConfirm.top - 64.toPx())
        }
    }

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun showConfirmationText(pda: String?, privacyPolicy: String?, serviceTerms: String?) {
        initSignUpAcceptRulesText(pda, privacyPolicy, serviceTerms)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result for request code 1 with RESULT_OK is handled. A missing extra or one that
        // is not a Region is ignored; every other result goes to super.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("region") as? Region)?.let { presenter.onRegionSelected(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initAppbar() {
        // Elevation is 8.toPx() only while the content is scrolled away from the top, where
        // canScrollVertically(-1) is true, and 0 at the top.
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
            if (view.canScrollVertically(-1)) binding.appbar.elevation = 8.toPx().toFloat() else binding.appbar.elevation = 0f
        })
    }

    private fun initSignUpAcceptRulesText(pda: String?, privacyPolicy: String?, serviceTerms: String?) {
        // The three labels are inserted into the bottom-info template, and the result is parsed as
        // HTML into plain text with spans.
        val rulesText = HtmlCompat.fromHtml(resourceManager.getString("auth_registration_bottomInfo",
                resourceManager.getString("auth_registration_serviceTerms"),
                resourceManager.getString("auth_registration_privacyPolicy"),
                resourceManager.getString("auth_registration_pda")), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableString = SpannableStringBuilder(rulesText)
        // Offsets are searched in the parsed text, not the raw template, and only the first match
        // counts. For example, if the rendered text is "Accept Terms and Policy" and the terms
        // label is "Terms", then startSpanTerm is 7 and endSpanTerm is 12.
        val startSpanLicense = rulesText.indexOf(resourceManager.getString("auth_registration_privacyPolicy"))
        val endSpanLicense = startSpanLicense + resourceManager.getString("auth_registration_privacyPolicy").length
        val startSpanTerm = rulesText.indexOf(resourceManager.getString("auth_registration_serviceTerms"))
        val endSpanTerm = startSpanTerm + resourceManager.getString("auth_registration_serviceTerms").length
        val pdaStart = rulesText.indexOf(resourceManager.getString("auth_registration_pda"))
        val pdaEnd = pdaStart + resourceManager.getString("auth_registration_pda").length

        // A label only becomes clickable when its matching argument is non-null; otherwise it
        // stays plain text. The click sends only the WebType to the presenter.
        if (privacyPolicy != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onLinkClicked(WebType.LICENCE)
                }
            }, startSpanLicense, endSpanLicense, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (serviceTerms != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onLinkClicked(WebType.TERM)
                }
            }, startSpanTerm, endSpanTerm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (pda != null) {
            // For pda, the span is an instance of
            // SignUpFragmentInitSignUpAcceptRulesTextInlinedLetLambda3, built from this fragment,
            // the builder, pda and the computed range.
            spannableString.setSpan(SignUpFragmentInitSignUpAcceptRulesTextInlinedLetLambda3(this, spannableString, pda, pdaStart, pdaEnd), pdaStart, pdaEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.textSignUpAcceptRules.text = spannableString
        // Without LinkMovementMethod, the clickable spans would draw but would not receive taps.
        binding.textSignUpAcceptRules.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initPhoneMask() {
        // The mask fixes the +7 prefix and takes ten digits, so typing 9991234567 shows "+7 (999)
        // 123-45-67". With autoskip set, the literal separators are filled in automatically. Any
        // change clears the phone error, which is why the phone field gets no separate error
        // listener.
        MaskedTextChangedListener.installOn(binding.editPhone, "+7 ([000]) [000]-[00]-[00]", object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                binding.tilPhone.clearError()
            }
        }).autoskip = true
    }

    /**
     * Each listener clears its field's error when the text changes. Last name and patronymic get
     * none because showFieldsErrors never marks them.
     */
    private fun initErrorsListeners() {
        binding.editFirstName.addTextChangedListener(binding.tilFirstName.createErrorChangeListener())
        binding.editRegion.addTextChangedListener(binding.tilRegion.createErrorChangeListener())
        binding.editPassword.addTextChangedListener(binding.tilPassword.createErrorChangeListener())
        binding.editPasswordConfirm.addTextChangedListener(binding.tilPasswordConfirm.createErrorChangeListener())
    }

    private fun initClickListeners() {
        // The sign-up button is only enabled and coloured while the rules checkbox is checked.
        binding.checkSignUpAcceptRules.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) enableSignButton() else disableSignButton()
        }

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }

        // Pressing Next on last name, or touching the region field, opens region selection instead
        // of moving focus into it.
        binding.editLastName.setOnNextAction { presenter.onRegionClicked(this) }
        binding.editRegion.setOnTouchAction { presenter.onRegionClicked(this) }

        // Done on the confirm field goes through the same click handler as tapping the button.
        binding.editPasswordConfirm.setOnDoneAction { binding.buttonSignUp.performClick() }

        binding.buttonSignUp.setOnClickListener {
            hideKeyboard()
            // Arguments go in this order: phone, first name, last name, patronymic, password,
            // confirm. The phone is passed as its formatted masked text. The region text is not
            // passed; the presenter gets the Region object earlier through onRegionSelected.
            presenter.onSignUpClicked(binding.editPhone.text.toString(), binding.editFirstName.text.toString(), binding.editLastName.text.toString(), binding.editPatronymic.text.toString(), binding.editPassword.text.toString(), binding.editPasswordConfirm.text.toString())
        }
    }

    /**
     * The tabUnselected colour marks the disabled state; enableSignButton switches it back to red.
     */
    private fun disableSignButton() {
        binding.buttonSignUp.isEnabled = false
        binding.buttonSignUp.setBackgroundColor(this@SignUpFragment.getColor(R.color.tabUnselected))
    }

    private fun enableSignButton() {
        binding.buttonSignUp.isEnabled = true
        binding.buttonSignUp.setBackgroundColor(this@SignUpFragment.getColor(R.color.red))
    }

}
