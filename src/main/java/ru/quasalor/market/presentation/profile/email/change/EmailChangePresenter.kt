/*
 * Drives the email change screen: a submitted address is checked locally first, then sent to
 * AccountInteractor.changeEmailStart while the view shows progress. On success, the router moves
 * on to the confirmation screen. Request errors go through ErrorHandler and reach the view as
 * messages. Cancel and back both leave the flow through router.exit.
 */
package ru.quasalor.market.presentation.profile.email.change

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.isValidEmail

@InjectViewState
class EmailChangePresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<EmailChangeView>() {

    fun onChangeEmailClicked(email: String) {
        // Invalid input stops here, so no request is made and no progress indicator appears.
        if (fieldsHasErrors(email)) return
        accountInteractor.changeEmailStart(email)
            .doOnSubscribe { viewState.showSetEmailProgress(true) }
            .doAfterTerminate { viewState.showSetEmailProgress(false) }
            .subscribe({
                // The value emitted by changeEmailStart is passed to the confirmation screen
                // together with the address it was requested for.
                router.navigateTo(Screens.ChangeEmailConfirmScreen(it, email))
            }) {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            }.connect()
    }

    fun onCancelClicked() {
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun fieldsHasErrors(email: String): Boolean {
        // Only the failing case reaches the view; a valid address returns false without calling
        // showFieldsHasError.
        val hasError = !email.isValidEmail()
        if (hasError) {
            viewState.showFieldsHasError(hasError)
            return true
        }
        return false
    }
}
