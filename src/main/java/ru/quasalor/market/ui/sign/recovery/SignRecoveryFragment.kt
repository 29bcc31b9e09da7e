/*
 * Screen where the user enters a phone number to request a password recovery code. Taps, back and
 * the get-code action go to SignRecoveryPresenter, which answers through showGetCodeProgress and
 * showMessage. Labels come from ResourceManager keys. The phone field runs through an input mask
 * that formats the digits and clears the field error on each edit.
 */
package ru.quasalor.market.ui.sign.recovery

import android.os.Bundle
import android.view.View
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSignRecoveryBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.sign.recovery.SignRecoveryPresenter
import ru.quasalor.market.presentation.sign.recovery.SignRecoveryView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.clearError
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.setOnDoneAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible

class SignRecoveryFragment : BaseFragment(R.layout.fragment_sign_recovery), SignRecoveryView {

    companion object {
        fun getInstance(): SignRecoveryFragment = SignRecoveryFragment()
    }

    /**
     * Moxy fills this with the instance that providePresenter takes from the fragment's DI scope.
     */
    @InjectPresenter
    lateinit var presenter: SignRecoveryPresenter

    @ProvidePresenter
    fun providePresenter(): SignRecoveryPresenter =
            scope.getInstance(SignRecoveryPresenter::class.java)

    @Inject
    lateinit var resourceManager: ResourceManager

    private val binding by viewBinding { FragmentSignRecoveryBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()
        initClickListeners()
        initPhoneMask()
    }

    private fun fillViewStrings() = binding.run {
        buttonCancel.text = resourceManager.getString("common_cancel")
        textTitle.text = resourceManager.getString("auth_passwordPhone_title")
        textDescription.text = resourceManager.getString("auth_passwordPhone_info")
        buttonGetCode.text = resourceManager.getString("auth_passwordPhone_buttonSend")
    }

    /**
     * Swaps the button for a spinner while the request runs. invisible keeps the button's space in
     * the layout, and gone removes the spinner when the request is idle.
     */
    override fun showGetCodeProgress(isVisible: Boolean) = binding.run {
        if (isVisible) {
            buttonGetCode.invisible()
            viewGetCodeProgress.visible()
        } else {
            viewGetCodeProgress.gone()
            buttonGetCode.visible()
        }
    }

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    private fun initClickListeners() = binding.run {
        buttonCancel.setOnClickListener { presenter.onCancelClicked() }
        buttonBack.setOnClickListener { onBackPressed() }
        buttonGetCode.setOnClickListener {
            hideKeyboard()
            // Passes the text as displayed, with the mask's prefix, brackets and dashes, not only
            // the extracted digits.
            presenter.onGetCodeClicked(editPhone.text.toString())
        }

        // Done on the keyboard reuses the button click, so it also hides the keyboard and goes
        // through the same presenter call.
        editPhone.setOnDoneAction {
            binding.buttonGetCode.performClick()
        }
    }

    private fun initPhoneMask() {
        val arrayListener = object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(
                maskFilled: Boolean,
                extractedValue: String,
                formattedValue: String
            ) {
                // Clears any error on the phone input layout on every edit. maskFilled and both
                // values are ignored.
                binding.tilPhone.clearError()
            }
        }

        // The mask puts +7 first and takes ten digits in its bracketed slots (3+3+2+2). With
        // autoskip, the fixed characters are added as the user types.
        val affineFormatListener = MaskedTextChangedListener(
            primaryFormat = "+7 ([000]) [000]-[00]-[00]",
            field = binding.editPhone,
            valueListener = arrayListener
        ).apply {
            autoskip = true
        }

        binding.editPhone.addTextChangedListener(affineFormatListener)

        binding.editPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // On focus the caret moves to the end, so new digits go after the prefix and any
                // digits already entered.
                binding.editPhone.setSelection(binding.editPhone.length())
        }
    }
}
