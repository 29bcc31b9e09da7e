/*
 * Handles the phone step of password recovery: a phone that fails isValidPhone gets an error
 * message from the resource manager, a valid one opens the password screen with that phone, and
 * cancel or back ends the whole flow.
 */
package ru.quasalor.market.presentation.sign.recovery

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.util.isValidPhone

@InjectViewState
class SignRecoveryPresenter @Inject constructor(
    private val router: FlowRouter,
    private val resourceManager: ResourceManager
) : BasePresenter<SignRecoveryView>() {

    fun onGetCodeClicked(phone: String) {
        // Returning here means the next screen only ever receives a phone that passed the check.
        if (!phone.isValidPhone()) {
            viewState.showMessage(resourceManager.getString("sign_recovery_error_incorrect_phone"))
            return
        }

        router.navigateTo(Screens.SignRecoveryPasswordScreen(phone))
    }

    fun onCancelClicked() = router.finishFlow()

    fun onBackPressed() = router.finishFlow()
}
