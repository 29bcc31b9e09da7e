/*
 * Drives the password-reset step of account recovery. It validates the new password and its
 * confirmation, then asks SignInteractor to start recovery for the injected phone, and on success
 * moves to the confirmation screen. The view shows progress around the request, and errors reach
 * it as a message through ErrorHandler. Cancel finishes the whole flow, while back leaves only
 * this screen.
 */
package ru.quasalor.market.presentation.sign.recovery.password

import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.isValidPassword
import javax.inject.Inject

@InjectViewState
class SignRecoveryPasswordPresenter @Inject constructor(
    private val phone: String,
    private val signInteractor: SignInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<SignRecoveryPasswordView>() {

    fun onChangePasswordClicked(password: String, passwordConfirm: String) {
        // Both flags are worked out together so the view marks every bad field at once; for
        // example, a valid password with a different confirmation gives showFieldsHasError(false,
        // true) and sends no request.
        if (fieldsHasErrors(password, passwordConfirm))
            return
        val disposable = signInteractor.recoveryStart(phone, password)
            .doOnSubscribe { viewState.showSetPasswordProgress(true) }
            .doAfterTerminate { viewState.showSetPasswordProgress(false) }
            .subscribe({
                router.navigateTo(Screens.SignRecoveryConfirmScreen(it, phone))

            }, {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            })
        disposable.connect()
    }

    fun onCancelClicked() {
        router.finishFlow()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun fieldsHasErrors(password: String, passwordConfirm: String): Boolean {
        val passwordInvalid = !password.isValidPassword()
        val passwordConfirmInvalid = password != passwordConfirm
        if (passwordInvalid || passwordConfirmInvalid) {
            viewState.showFieldsHasError(passwordInvalid, passwordConfirmInvalid)
            return true
        }
        return false
    }

}
