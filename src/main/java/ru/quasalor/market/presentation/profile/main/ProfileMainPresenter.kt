/*
 * Drives the profile screen: it mirrors the stored account and contract into the view, tracks the
 * name fields as the user edits them, and saves, removes or signs out the account. Two
 * subscriptions opened at construction push every account and contract emission to the view. Each
 * account emission also resets the edited names. The save button's state is recomputed after every
 * name change by comparing the edits with the account.
 */
package ru.quasalor.market.presentation.profile.main

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.SessionInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class ProfileMainPresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val commonInteractor: CommonInteractor,
    private val sessionInteractor: SessionInteractor,
    private val resourceManager: ResourceManager,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<ProfileMainView>() {

    /**
     * Starts from the interactor's value and is replaced by every observeContract emission, so the
     * contract screen opens with whichever contract is current.
     */
    private var currentContract = accountInteractor.currentContract
    // The account comes from observeAccount(): the one the main screen (or the sign-in) loaded
    private lateinit var account: Account
    /**
     * Hold the user's edits; every account emission overwrites them, so unsaved edits are lost
     * when the account is emitted again.
     */
    private var firstName = ""
    private var lastName = ""
    private var patronymic = ""

    /**
     * Subscribing here, before any view attaches, works because viewState queues the commands for
     * the view. Methods that read account need at least one account emission first, since it is
     * lateinit.
     */
    init {
        observeAccount()
        observeContract()
    }

    /**
     * Runs for the first attached view; editing is enabled only when isRussia() returns true.
     */
    override fun onFirstViewAttach() {
        viewState.showEditable(commonInteractor.isRussia())
    }

    fun setFirstName(firstName: String) {
        this.firstName = firstName
        invalidateSaveButton()
    }

    fun setLastName(lastName: String) {
        this.lastName = lastName
        invalidateSaveButton()
    }

    fun setPatronymic(patronymic: String) {
        this.patronymic = patronymic
        invalidateSaveButton()
    }

    fun onSelectContractClicked() {
        router.navigateTo(Screens.ContractScreen(currentContract, Screens.ContractScreen.Type.PROFILE))
    }

    fun onSelectRegionClicked() {
        router.navigateTo(Screens.RegionScreen(region = account.region, type = Screens.RegionScreen.Type.PROFILE))
    }

    fun onSaveClicked() {
        // A blank first or last name stops the save and marks those fields, so nothing is sent.
        if (fieldsHasErrors()) return

        // Blank fields keep the values stored in the account
        accountInteractor.saveAccount(
            if (firstName.isBlank()) account.firstName else firstName,
            if (lastName.isBlank()) account.lastName else lastName,
            if (patronymic.isBlank()) account.patronymic else patronymic
        )
            .doOnSubscribe { viewState.showSaveProgress(true) }
            .doAfterTerminate { viewState.showSaveProgress(false) }
            .subscribe(
                { viewState.showMessage(resourceManager.getString("profile_message_success_updated")) },
                { errorHandler.proceed(it) { message -> viewState.showMessage(message) } }
            )
            .connect()
    }

    fun onRecoveryPasswordClicked() {
        router.startFlow(Screens.ProfileRecoveryFlowScreen(account.login))
    }

    fun onSignOutClicked() {
        sessionInteractor.signOut()
        router.newRootFlow(Screens.SignFlowScreen)
    }

    fun onChangeEmailClicked() {
        router.navigateTo(Screens.ChangeEmailScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * On success the session is ended and the sign flow becomes the new root, as in
     * onSignOutClicked; on failure the user stays signed in and sees the error message.
     */
    fun onRemoveAccountClicked() {
        accountInteractor.removeAccount()
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe(
                {
                    sessionInteractor.signOut()
                    router.newRootFlow(Screens.SignFlowScreen)
                },
                { errorHandler.proceed(it) { message -> viewState.showMessage(message) } }
            )
            .connect()
    }

    private fun observeAccount() {
        accountInteractor.observeAccount()
            .subscribe {
                // account is assigned before invalidateFields because invalidateSaveButton
                // compares against it; after the reset the fields equal the account, so
                // showSaveButton receives false.
                account = it
                invalidateFields()
                viewState.showFirstName(firstName)
                viewState.showLastName(lastName)
                viewState.showPatronymic(patronymic)
                viewState.showAccount(account)
            }
            .connect()
    }

    private fun observeContract() {
        accountInteractor.observeContract()
            .subscribe {
                currentContract = it
                viewState.showContract(it)
            }
            .connect()
    }

    private fun invalidateFields() {
        firstName = account.firstName
        lastName = account.lastName
        patronymic = account.patronymic
        invalidateSaveButton()
    }

    /**
     * A field counts as changed only when it is non-blank and differs from the account: with
     * account first name Ann, typing Anna enables saving, while clearing the field does not.
     */
    private fun invalidateSaveButton() {
        viewState.showSaveButton(
            (firstName.isNotBlank() && firstName != account.firstName) ||
            (lastName.isNotBlank() && lastName != account.lastName) ||
            (patronymic.isNotBlank() && patronymic != account.patronymic)
        )
    }

    /**
     * Patronymic is not checked, so it may stay blank; a blank first name with a filled last name
     * calls showFieldsErrors(true, false).
     */
    private fun fieldsHasErrors(): Boolean {
        val firstNameError = firstName.isBlank()
        val lastNameError = lastName.isBlank()

        if (firstNameError || lastNameError) {
            viewState.showFieldsErrors(firstNameError, lastNameError)
            return true
        }

        return false
    }
}
