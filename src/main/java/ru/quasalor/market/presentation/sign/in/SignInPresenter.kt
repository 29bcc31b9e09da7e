/*
 * Drives the sign-in screen. It checks the login fields, then signs in and loads the account and
 * then the contracts in order. On success it routes to the region screen, and on failure it passes
 * the error to SignInErrorConsumer. Progress is shown on the view while the chain runs, and
 * routing reads the account that was just loaded.
 */
package ru.quasalor.market.presentation.sign.`in`

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class SignInPresenter @Inject constructor(
    private val signInteractor: SignInteractor,
    private val commonInteractor: CommonInteractor,
    private val accountInteractor: AccountInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    internal val errorHandler: ErrorHandler
) : BasePresenter<SignInView>() {

    override fun onFirstViewAttach() {
        // The sign-up option is shown only when isRussia returns true. This runs on first attach,
        // and the AddToEndSingle strategy replays it to views that attach later.
        viewState.showSignUp(commonInteractor.isRussia())
    }

    fun onSignInClicked(login: String, password: String) {
        // Both fields are checked together first, so a click produces exactly one message. For
        // example, a blank login with password "x" skips this check and hits the login-only
        // message. isEmpty does not trim, so a value of spaces passes.
        if (login.isEmpty() && password.isEmpty()) {
            viewState.showMessage(resourceManager.getString("sign_in_error_enter_login_and_password"))
            return
        }

        if (login.isEmpty()) {
            viewState.showMessage(resourceManager.getString("sign_in_error_enter_login"))
            return
        }

        if (password.isEmpty()) {
            viewState.showMessage(resourceManager.getString("sign_in_error_enter_password"))
            return
        }

        // The value signIn emits is ignored. andThen starts loadContracts only after loadAccount
        // completes, and any failure along the way goes to SignInErrorConsumer.
        val disposable = signInteractor.signIn(login, password)
            .flatMapCompletable {
                accountInteractor.loadAccount()
                    .andThen(accountInteractor.loadContracts())
            }
            .doOnSubscribe { viewState.showSignInProgress(true) }
            .doAfterTerminate { viewState.showSignInProgress(false) }
            .subscribe(
                {
                    // account.region is read only after loadAccount has completed. newRootScreen
                    // makes the region screen the new root with the SIGN_IN type.
                    router.newRootScreen(
                        Screens.RegionScreen(
                            region = accountInteractor.account.region,
                            type = Screens.RegionScreen.Type.SIGN_IN
                        )
                    )
                },
                SignInErrorConsumer(this)
            )
        disposable.connect()
    }

    fun onSignUpClicked() {
        router.navigateTo(Screens.SignUpScreen)
    }

    /**
     * Recovery opens as its own flow via startFlow, while sign-up uses navigateTo within the
     * current flow.
     */
    fun onForgotPasswordClicked() {
        router.startFlow(Screens.SignRecoveryFlowScreen)
    }
}
