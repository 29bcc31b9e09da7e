/*
 * Screen where the user enters a new email address and asks for a confirmation code. The fragment
 * only renders state and forwards input: clicks, the keyboard done action and back presses go to
 * EmailChangePresenter, which calls back through the EmailChangeView methods to toggle progress
 * and show snackbar messages. All visible texts are looked up by key in ResourceManager once the
 * view exists, replacing whatever the layout declares. The presenter instance is resolved from the
 * fragment's scope through providePresenter.
 */
package ru.quasalor.market.ui.profile.email.change

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentEmailChangeBinding
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.profile.email.change.EmailChangePresenter
import ru.quasalor.market.presentation.profile.email.change.EmailChangeView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.setOnDoneAction
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import javax.inject.Inject

class EmailChangeFragment : BaseFragment(R.layout.fragment_email_change), EmailChangeView {

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var changePresenter: EmailChangePresenter

    private val binding by viewBinding { FragmentEmailChangeBinding.bind(it) }

    @ProvidePresenter
    fun providePresenter(): EmailChangePresenter = scope.getInstance(EmailChangePresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fillViewStrings()
        initClickListeners()
    }

    private fun fillViewStrings() = with(binding) {
        buttonCancel.text = resourceManager.getString("common_cancel")
        textTitle.text = resourceManager.getString("emailEdit_title")
        textDescription.text = resourceManager.getString("emailEdit_description")
        buttonGetCode.text = resourceManager.getString("emailEdit_btnNext_title")
    }

    override fun showSetEmailProgress(isVisible: Boolean) = with(binding) {
        // Locks the field while a request runs so the submitted address can't be edited, and swaps
        // the button for the progress view.
        editEmail.isEnabled = !isVisible

        if (isVisible) {
            buttonGetCode.invisible()
            viewGetCodeProgress.visible()
        } else {
            viewGetCodeProgress.gone()
            buttonGetCode.visible()
        }
    }

    override fun showFieldsHasError(emailHasError: Boolean) {
        showMessage(resourceManager.getString("change_email_error_incorrect_email"))
    }

    override fun showMessage(message: String) = showSnackMessage(message)

    override fun onBackPressed() {
        // Back navigation is decided by the presenter instead of the fragment's default handling.
        changePresenter.onBackPressed()
    }

    private fun initClickListeners() = with(binding) {

        buttonBack.setOnClickListener { onBackPressed() }

        buttonCancel.setOnClickListener { changePresenter.onCancelClicked() }

        // The keyboard done action reuses the button's click path, so hiding the keyboard and
        // submitting happen in one place.
        editEmail.setOnDoneAction { buttonGetCode.performClick() }

        buttonGetCode.setOnClickListener {
            hideKeyboard()
            changePresenter.onChangeEmailClicked(editEmail.text.toString())
        }
    }

    companion object {
        fun getInstance() = EmailChangeFragment()
    }
}
