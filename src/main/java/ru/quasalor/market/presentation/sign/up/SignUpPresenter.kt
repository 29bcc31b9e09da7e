/*
 * Runs the sign-up form. It validates the phone, name, chosen region and password pair, then calls
 * signUpStart and on success opens the sign-up confirmation screen with the result and the phone.
 * The region is picked on a separate screen and comes back through onRegionSelected, which stores
 * it for the submit. Policy and terms links open external screens, and the consent text is fetched
 * once, cached in pda, and shown with the configured policy and terms.
 */
package ru.quasalor.market.presentation.sign.up

import androidx.fragment.app.Fragment
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.web.WebType
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.formatUrl
import ru.quasalor.market.util.isValidPassword
import ru.quasalor.market.util.isValidPhone
import javax.inject.Inject

@InjectViewState
class SignUpPresenter @Inject constructor(
    private val commonInteractor: CommonInteractor,
    private val signInteractor: SignInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<SignUpView>() {

    /**
     * Null until onRegionSelected runs; a null region blocks submission in fieldsHasErrors.
     */
    private var region: Region? = null

    fun onSignUpClicked(
        phone: String,
        name: String,
        surname: String,
        patronymic: String,
        password: String,
        passwordConfirm: String
    ) {
        if (fieldsHasErrors(phone, name, password, passwordConfirm))
            return
        // region!! cannot throw here because fieldsHasErrors returns true whenever region is null.
        val disposable = signInteractor.signUpStart(phone, name, surname, patronymic, password, region!!.id)
            .doOnSubscribe { viewState.showSignUpProgress(true) }
            .doAfterTerminate { viewState.showSignUpProgress(false) }
            .subscribe({
                router.navigateTo(Screens.SignUpConfirmScreen(it, phone))
            }, {
                // Errors go through proceedSignUp rather than proceed, and it receives a callback
                // that shows the message.
                errorHandler.proceedSignUp(it) { viewState.showMessage(it) }
            })
        disposable.connect()
    }

    fun onRegionSelected(region: Region) {
        this.region = region
        viewState.showRegion(region)
    }

    fun onRegionClicked(target: Fragment) {
        // Passes the current region, which may be null, along with the target fragment and the
        // SIGN_UP type.
        router.navigateTo(Screens.RegionScreen(target, region, Screens.RegionScreen.Type.SIGN_UP))
    }

    fun onLinkClicked(type: WebType) {
        when (type) {
            WebType.LICENCE -> router.startFlow(Screens.ExternalScreen(commonInteractor.getPrivacyPolicy().formatUrl()))
            WebType.TERM -> router.startFlow(Screens.ExternalScreen(commonInteractor.getServiceTerms().formatUrl()))
            // PDA opens nothing here; its text screen is started through onPdaClicked.
            WebType.PDA -> {}
        }
    }

    fun onPdaClicked(pda: String) {
        router.startFlow(Screens.TextScreen("Согласие на обработку\nперсональных данных", pda))
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Surname and patronymic are not checked. For example, a valid phone, a blank name, a set
     * region and matching valid passwords give showFieldsErrors(false, true, false, false, false)
     * and return true.
     */
    private fun fieldsHasErrors(phone: String, name: String, password: String, confirmPassword: String): Boolean {
        val phoneInvalid = !phone.isValidPhone()
        val nameInvalid = name.isBlank()
        val regionInvalid = region == null
        val passwordInvalid = !password.isValidPassword()
        val confirmInvalid = password != confirmPassword
        if (phoneInvalid || nameInvalid || regionInvalid || passwordInvalid || confirmInvalid) {
            viewState.showFieldsErrors(phoneInvalid, nameInvalid, regionInvalid, passwordInvalid, confirmInvalid)
            return true
        } else {
            return false
        }
    }

    private var pda: String? = null

    /**
     * When pda is already cached the text is shown at once; otherwise it is fetched first.
     */
    fun getConfirmationText() {
        if (pda != null) viewState.showConfirmationText(
            pda,
            commonInteractor.getConfiguration().configuration?.privacyPolicy,
            commonInteractor.getConfiguration().configuration?.serviceTerms
        )
        else {
            val disposable = commonInteractor.getPdaConfirmationText()
                .subscribe({
                    this.pda = it.pdaText
                    viewState.showConfirmationText(
                        pda,
                        commonInteractor.getConfiguration().configuration?.privacyPolicy,
                        commonInteractor.getConfiguration().configuration?.serviceTerms
                    )
                }, {
                    // On failure the view still gets the policy and terms, with pda left as it
                    // was, so pda is null after a first failure.
                    viewState.showConfirmationText(
                        pda,
                        commonInteractor.getConfiguration().configuration?.privacyPolicy,
                        commonInteractor.getConfiguration().configuration?.serviceTerms
                    )
                })
            disposable.connect()
        }

    }
}
