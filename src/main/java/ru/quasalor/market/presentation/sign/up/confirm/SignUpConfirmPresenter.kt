/*
 * Drives the sign-up confirmation screen: submits the entered code, requests a resend, and counts
 * down until resending is allowed. One timer subscription reads timeLeftStamp, which a successful
 * resend replaces; the timer is disposed while a code is checked and restarted if the check fails.
 * Success starts the main flow; cancel returns to sign-in.
 */
package ru.quasalor.market.presentation.sign.up.confirm

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class SignUpConfirmPresenter @Inject constructor(
        timeLeftStampWrapper: PrimitiveWrapper<Long>,
        private val signInteractor: SignInteractor,
        private val schedulers: SchedulersProvider,
        private val router: FlowRouter,
        private val errorHandler: ErrorHandler
) : BasePresenter<SignUpConfirmView>() {

    /**
     * Moment, in epoch milliseconds, from which resending is allowed, as compared with
     * System.currentTimeMillis below.
     */
    private var timeLeftStamp: Long = timeLeftStampWrapper.value
    private var ttlDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        initTtlTimer()
    }

    /**
     * Stopping the countdown on subscribe keeps it from showing the resend button mid-request; on
     * error initTtlTimer restarts it from the unchanged stamp.
     */
    fun onCodeEntered(code: String) {
        signInteractor.signUpFinish(code)
                .doOnSubscribe { ttlDisposable?.dispose() }
                .doOnSubscribe { viewState.showConfirmProgress(true) }
                .doAfterTerminate { viewState.showConfirmProgress(false) }
                .subscribe({
                    router.startFlow(Screens.MainScreen())
                }, {
                    initTtlTimer()
                    errorHandler.proceedSignUpConfirm(it,
                            { viewState.showMessage(it) },
                            { onBackPressed() }
                    )
                })
                .connect()
    }

    /**
     * A successful resend returns the next allowed moment and restarts the countdown; on failure
     * the resend button is shown again so the user can retry.
     */
    fun onResendClicked() {
        signInteractor.signUpResend()
                .doOnSubscribe { viewState.showResendProgress(true) }
                .doAfterTerminate { viewState.showResendProgress(false) }
                .subscribe({
                    timeLeftStamp = it
                    initTtlTimer()
                }, {
                    viewState.showResendCode(true)
                    errorHandler.proceed(it) { viewState.showMessage(it) }
                })
                .connect()
    }

    fun onCancelClicked() {
        router.backTo(Screens.SignInScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Hides the resend button and disposes any previous timer so at most one runs. The first tick
     * comes after one second; with 30,500 ms left the value is 30, and below 1,000 ms integer
     * division gives 0, which shows the button and stops the timer.
     */
    private fun initTtlTimer() {
        viewState.showResendCode(false)
        ttlDisposable?.dispose()
        // Ticks every second with the seconds left until the code can be resent
        ttlDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .map { (timeLeftStamp - System.currentTimeMillis()) / 1000 }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe {
                    if (it <= 0L) {
                        viewState.showResendCode(true)
                        ttlDisposable?.dispose()
                    } else {
                        viewState.showTtl(it)
                    }
                }
    }

}
