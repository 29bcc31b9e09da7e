/*
 * Runs the profile screen as a Moxy view. The fragment binds the name, contact, contract and
 * region widgets and forwards each keystroke in the three name fields, and the button taps, to
 * ProfileMainPresenter. The presenter drives the screen back through the ProfileMainView callbacks
 * below. Texts are looked up by key through the injected ResourceManager, which must be injected
 * before onViewCreated runs fillViewStrings. Screen state is shared through viewContent's bottom
 * margin, which the save-button and save-progress callbacks both change, and through the appbar
 * elevation, which follows the scroll position.
 */
package ru.quasalor.market.ui.profile.main

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.profile.main.ProfileMainPresenter
import ru.quasalor.market.presentation.profile.main.ProfileMainView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.getColor
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.toPx
import ru.quasalor.market.util.visible
import javax.inject.Inject

/**
 * Passes its layout id to BaseFragment and implements ProfileMainView, so the presenter can call
 * the show* methods defined below.
 */
class ProfileMainFragment : BaseFragment(
    R.layout.fragment_profile_main
), ProfileMainView {

    companion object {
        /**
         * Builds a fragment with no arguments; every value it shows comes later from the
         * presenter.
         */
        fun getInstance() = ProfileMainFragment()
    }

    /**
     * Lateinit, so any read before injection throws UninitializedPropertyAccessException. Almost
     * every text on the screen is fetched through it by key.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Every widget access goes through this delegate. The watcher objects below are created with
     * the fragment but read binding only inside their callbacks.
     */
    private val binding by viewBinding(ProfileMainFragmentBindingClosure2)

    @InjectPresenter
    lateinit var presenter: ProfileMainPresenter

    /**
     * Moxy calls this to create the presenter, which is taken from scope instead of being built
     * with a constructor.
     */
    @ProvidePresenter
    fun providePresenter(): ProfileMainPresenter = scope.getInstance(ProfileMainPresenter::class.java)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        fillViewStrings()
        // Any later setText from showFirstName, showLastName or showPatronymic also fires these
        // watchers, so those values are echoed back into the presenter setters.
        binding.editLastName.addTextChangedListener(lastNameTextChange)
        binding.editFirstName.addTextChangedListener(firstNameTextChange)
        binding.editPatronymic.addTextChangedListener(patronymicTextChange)

        // A tap released on the fields area takes focus away from the inputs and hides the keyboard
        binding.viewFields.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(
                view: View?,
                event: MotionEvent
            ): Boolean {
                return when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        // Moving focus onto the container takes it out of whichever EditText held
                        // it, before the keyboard is hidden.
                        binding.viewFields.requestFocus()
                        hideKeyboard()
                        return false
                    }

                    else -> {
                        true
                    }
                }
            }
        })

        // The sign-out and delete-account taps are handled by the closure classes, each built with
        // this fragment.
        binding.buttonSignOut.setOnClickListener(ProfileMainFragmentOnViewCreatedClosure2(this))

        binding.buttonDeleteAccount.setOnClickListener(ProfileMainFragmentOnViewCreatedClosure3(this))

        binding.buttonForgotPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyboard()
                presenter.onRecoveryPasswordClicked()
            }
        })

        binding.buttonSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // No text is read here. The presenter already holds the typed values because the
                // watchers forward each change. Focus leaves the fields first, so editing has
                // ended before onSaveClicked.
                binding.viewFields.requestFocus()
                hideKeyboard()
                presenter.onSaveClicked()
            }
        })

        binding.buttonContract.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.root.requestFocus()
                presenter.onSelectContractClicked()
            }
        })

        binding.buttonRegion.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                binding.root.requestFocus()
                presenter.onSelectRegionClicked()
            }
        })

        initAppbar()

    }

    /**
     * Any edit clears the first-name error that showFieldsErrors sets and turns error display off
     * for that field.
     */
    private val firstNameTextChange = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            binding.tilFirstName.error = null
            binding.tilFirstName.isErrorEnabled = false
        }

        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            editable: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
            // Forwards the whole current text on every keystroke. A null CharSequence would become
            // the string "null" through Kotlin's toString on a nullable.
            presenter.setFirstName(
                editable.toString()
            )
        }
    }

    /**
     * Mirrors firstNameTextChange for the last-name field and clears the error set by
     * showFieldsErrors.
     */
    private val lastNameTextChange = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            binding.tilLastName.error = null
            binding.tilLastName.isErrorEnabled = false
        }

        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            editable: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            presenter.setLastName(
                editable.toString()
            )
        }
    }

    /**
     * Nothing is cleared in afterTextChanged because showFieldsErrors takes no flag for the
     * patronymic.
     */
    private val patronymicTextChange = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {
        }

        override fun onTextChanged(
            editable: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            presenter.setPatronymic(editable.toString())
        }
    }

    /**
     * Sets only the fixed labels and hints. Names, phone, email, contract and region arrive later
     * through the show* callbacks.
     */
    private fun fillViewStrings() {
        binding.profileTitle.text = resourceManager.getString("profile_title")

        binding.profileContactsTitle.text = resourceManager.getString("profile_contacts")

        binding.tilPhone.hint = resourceManager.getString("profile_phone_hint")

        binding.tilEmail.hint = resourceManager.getString("profile_email_hint")

        binding.tilFirstName.hint = resourceManager.getString("profile_firstName_hint")

        binding.tilPatronymic.hint = resourceManager.getString("profile_patronomycName_hint")

        binding.tilLastName.hint = resourceManager.getString("profile_lastName_hint")

        binding.buttonForgotPassword.text = resourceManager.getString("profile_changePassword_title")

        binding.buttonDeleteAccount.text = resourceManager.getString("profile_deleteAccount")

        binding.buttonSave.text = resourceManager.getString("profile_apply")
    }

    /**
     * A stub contract puts the no-contract text in the number field and hides the organization
     * line. A real contract shows "№" plus its number, so number 1234 gives "№1234", and makes
     * visible again the organization line that an earlier stub call may have hidden.
     */
    override fun showContract(contract: Contract) {
        if (!contract.isStub) {
            binding.textContractNumber.text = "№" + contract.number
            binding.textContractOrganization.text = contract.title
            binding.textContractOrganization.visible()
        } else {
            binding.textContractNumber.text = resourceManager.getString("products_list_no_contract")
            binding.textContractOrganization.gone()
        }
    }

    /**
     * Both focusable flags are toggled so the three name fields cannot take input when not
     * editable. Phone and email are not changed here.
     */
    override fun showEditable(isEditable: Boolean) {
        binding.editFirstName.isFocusable = isEditable
        binding.editFirstName.isFocusableInTouchMode = isEditable
        binding.editLastName.isFocusable = isEditable
        binding.editLastName.isFocusableInTouchMode = isEditable
        binding.editPatronymic.isFocusable = isEditable
        binding.editPatronymic.isFocusableInTouchMode = isEditable

        if (isEditable) {
            // When editing is allowed, releasing a tap on the email field hides the keyboard and
            // calls onChangeEmailClicked. Returning false for every action leaves the rest of
            // touch handling to the field.
            binding.editEmail.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(
                    view: View?,
                    event: MotionEvent
                ): Boolean {
                    return when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            hideKeyboard()
                            presenter.onChangeEmailClicked()
                            false
                        }
                        else -> { false }
                    }
                }
            })
        }
    }

    override fun showFirstName(firstName: String?) {
        // Setting the text fires firstNameTextChange, so setFirstName receives this value back and
        // any shown error is cleared. A null name leaves the field empty.
        binding.editFirstName.setText(firstName)
    }

    override fun showLastName(lastName: String?) {
        binding.editLastName.setText(lastName)
    }

    override fun showPatronymic(patronymic: String?) {
        binding.editPatronymic.setText(patronymic)
    }

    override fun showAccount(account: Account) {
        binding.editPhone.setText(account.login)
        binding.editEmail.setText(account.email)
        // Falls back to a fixed literal when the region title is blank, meaning empty or
        // whitespace only.
        binding.buttonRegion.text =
            if (account.region.title.isBlank()) "Выбрать регион" else account.region.title
        // This is the only place viewContent is made visible, so the form appears once an account
        // has been shown.
        binding.viewContent.visible()
    }

    /**
     * viewContent must be a direct child of a CoordinatorLayout, or the cast throws
     * ClassCastException. When the save bar is shown, a bottom margin of 64.toPx() keeps the
     * content clear of it. When hidden, only viewSave is hidden and the margin drops to 0.
     */
    override fun showSaveButton(isVisible: Boolean) {
        if (isVisible) {
            binding.buttonSave.visible()
            binding.viewSave.visible()
            (binding.viewContent.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                64.toPx()
            )
        } else {
            binding.viewSave.gone()
            (binding.viewContent.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Showing progress removes the margin and replaces the save button with viewSaveProgress.
     * Hiding it only hides the progress view; buttonSave becomes visible again only through
     * showSaveButton(true).
     */
    override fun showSaveProgress(isVisible: Boolean) {
        if (isVisible) {
            (binding.viewContent.layoutParams as CoordinatorLayout.LayoutParams).setMargins(
                0,
                0,
                0,
                0
            )
            binding.buttonSave.gone()
            binding.viewSaveProgress.visible()
        } else {
            binding.viewSaveProgress.gone()
        }
    }

    /**
     * Only sets errors. A false flag leaves any earlier error in place; the text watchers clear an
     * error when the user edits that field.
     */
    override fun showFieldsErrors(
        firstNameHasError: Boolean,
        lastNameHasError: Boolean
    ) {
        if (firstNameHasError) {
            binding.tilFirstName.error = resourceManager.getString("profile_error_enter_first_name")
        }
        if (lastNameHasError) {
            binding.tilLastName.error = resourceManager.getString("profile_error_enter_last_name")
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(
            message
        )
    }

    /**
     * Controls the profile-loading indicator, which is separate from viewSaveProgress used while
     * saving.
     */
    override fun showProgress(isVisible: Boolean) {
        if (isVisible) {
            binding.viewLoadProfileProgress.visible()
        } else {
            binding.viewLoadProfileProgress.gone()
        }
    }
    /**
     * Asks for confirmation first. Only the positive button calls presenter.onBackPressed, and the
     * negative button uses ProfileMainFragmentOnBackPressedDialogClosure. Dismissing the dialog
     * with back or an outside tap triggers nothing further, since no cancel listener is set.
     */
    override fun onBackPressed() {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(resourceManager.getString("close_application"))
            .setNegativeButton(
                resourceManager.getString("common_cancel"),
                ProfileMainFragmentOnBackPressedDialogClosure
            )
            .setPositiveButton(resourceManager.getString("common_yes"), object :
                DialogInterface.OnClickListener {
                override fun onClick(
                    dialogInterface: DialogInterface?,
                    which: Int
                ) {
                    presenter.onBackPressed()
                }
            })
            .setCancelable(true)
            .create()
        // The button colors are set in onShow because getButton returns the dialog's buttons only
        // once the dialog is being shown.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface?) {
                val textColorCancel = this@ProfileMainFragment.getColor(
                    R.color.colorToCatalog
                )
                val textColorOk = this@ProfileMainFragment.getColor(
                    R.color.colorToOrders
                )
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    textColorCancel
                )
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    textColorOk
                )
            }
        }
        )
        dialog.show()
    }

    private fun initAppbar() {
        binding.viewContent.setOnScrollChangeListener(object :
            View.OnScrollChangeListener {
            override fun onScrollChange(
                p0: View?,
                p1: Int,
                p2: Int,
                p3: Int,
                p4: Int
            ) {
                // canScrollVertically(-1) is true when the content is scrolled below its top. For
                // example, any offset past the top gives elevation 8 and a shadow, while back at
                // the top the appbar is flat at 0.
                if (binding.viewContent.canScrollVertically(-1)) {
                    binding.appbar.elevation = 8f
                } else {
                    binding.appbar.elevation = 0f
                }
            }
        })
    }
}
