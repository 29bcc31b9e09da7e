/*
 * Handles the new-password step of profile recovery. It validates both fields locally, then asks
 * the interactor to start recovery for the fixed phone. On success it moves to the code
 * confirmation screen with the returned ttl. Cancel and back both leave the whole flow.
 */
package ru.quasalor.market.presentation.profile.recovery.password

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.isValidPassword

@InjectViewState
class ProfileRecoveryPasswordPresenter @Inject constructor(
    private val phone: String,
    private val signInteractor: SignInteractor,
    private val router: FlowRouter,
    val errorHandler: ErrorHandler
) : BasePresenter<ProfileRecoveryPasswordView>() {

    fun onChangePasswordClicked(password: String, passwordConfirm: String) {
        if (fieldsHasErrors(password, passwordConfirm)) return

        // Progress shows on subscribe and hides after either success or error. Failures are turned
        // into text by the error handler and shown as a one-off message.
        val disposable = signInteractor.recoveryStart(phone, password)
                .doOnSubscribe { viewState.showSetPasswordProgress(true) }
                .doAfterTerminate { viewState.showSetPasswordProgress(false) }
                .subscribe(
                        { ttl ->
                            router.navigateTo(Screens.ProfileRecoveryConfirmScreen(ttl, phone))
                        }, { error ->
                            errorHandler.proceed(error) { viewState.showMessage(it) }
                        })

        disposable.connect()
    }

    fun onCancelClicked() {
        router.finishFlow()
    }

    fun onBackPressed() {
        router.finishFlow()
    }


    /**
     * Returns true and flags both fields at once. For example, "secret1" and "secret2" differ, so
     * the confirm flag is true whatever the validity check says.
     */
    private fun fieldsHasErrors(password: String, passwordConfirm: String) : Boolean {
        val passwordHasError = !password.isValidPassword()
        val passwordConfirmHasError = password != passwordConfirm

        if (passwordHasError || passwordConfirmHasError) {
            viewState.showFieldsHasError(passwordHasError, passwordConfirmHasError)
            return true
        }
        return false
    }
}
