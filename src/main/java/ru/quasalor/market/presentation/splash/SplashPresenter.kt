/*
 * Loads initial data through the common interactor when the view first attaches. On success it
 * replaces the navigation root with the main flow if the session reports a login, and with the
 * sign flow otherwise. On failure it shows the error state and passes the throwable to the error
 * handler, which reports a message through the view. The refresh action reruns the same load.
 */
package ru.quasalor.market.presentation.splash

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.SessionInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router

@InjectViewState
class SplashPresenter @Inject constructor(
    private val sessionInteractor: SessionInteractor,
    private val commonInteractor: CommonInteractor,
    private val router: Router,
    val errorHandler: ErrorHandler
) : BasePresenter<SplashView>() {

    open override fun onFirstViewAttach() {
        loadInitialData()
    }

    /**
     * On subscribe, any earlier error is cleared and progress is shown. Progress is hidden after
     * success or failure, so a retry starts from a clean view.
     */
    private fun loadInitialData() {
        (
            commonInteractor.loadInitialData()
                .doOnSubscribe { this.viewState.showLoadError(false) }
                .doOnSubscribe { this.viewState.showLoadProgress(true) }
                .doAfterTerminate { this.viewState.showLoadProgress(false) }
                .subscribe (
                    {
                        if (this.sessionInteractor.isLoggedIn()) {
                            showMainFlow()
                        }
                        else {
                            showSignFlow()
                        }

                    },
                    {
                        this.viewState.showLoadError(true)
                        this.errorHandler.proceed(it) { message -> this.viewState.showMessage(message) }
                    }
                )
        ).connect()
    }

    fun onErrorRefreshClicked() {
        loadInitialData()
    }

    private fun showSignFlow() {
        this.router.newRootScreen(Screens.SignFlowScreen)
    }

    private fun showMainFlow() {
        this.router.newRootScreen(Screens.MainScreen())
    }

}
