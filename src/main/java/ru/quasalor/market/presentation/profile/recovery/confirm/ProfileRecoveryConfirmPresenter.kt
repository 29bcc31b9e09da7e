/*
 * Drives the recovery code confirmation screen: a countdown until the code can be resent,
 * submission of the entered code, resending, and leaving the flow. The countdown reads
 * timeLeftStamp, an absolute time in milliseconds. ttlDisposable holds the running timer, which
 * submitting a code stops and which a failed submit or a successful resend restarts. Results go to
 * the view through viewState, and navigation goes through router.
 */
package ru.quasalor.market.presentation.profile.recovery.confirm

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.di.PrimitiveWrapper
import ru.quasalor.market.model.interactor.SignInteractor
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class ProfileRecoveryConfirmPresenter @Inject constructor(
    timeLeftStampWrapper: PrimitiveWrapper<Long>,
    private val signInteractor: SignInteractor,
    private val schedulers: SchedulersProvider,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<ProfileRecoveryConfirmView>() {
    private var timeLeftStamp = timeLeftStampWrapper.value
    private var ttlDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        initTtlTimer()
    }

    /**
     * Stopping the timer on subscribe keeps it from changing the view while the code is checked.
     * On failure the timer restarts from the same stamp, and the second error callback leaves the
     * screen.
     */
    fun onCodeEntered(code: String) {
        signInteractor.recoveryFinish(code)
            .doOnSubscribe { ttlDisposable?.dispose() }
            .doOnSubscribe { viewState.showConfirmProgress(true) }
            .doAfterTerminate { viewState.showConfirmProgress(false) }
            .subscribe({ viewState.showSuccess() }, {
                initTtlTimer()
                errorHandler.proceedRecoveryConfirm(it, {
                    viewState.showMessage(it)
                }, {
                    onBackPressed()
                })
            }).connect()
    }

    fun onResendClicked() {
        signInteractor.recoveryResendCode()
            .doOnSubscribe { viewState.showResendProgress(true) }
            .doAfterTerminate { viewState.showResendProgress(false) }
            .subscribe({
                timeLeftStamp = it
                initTtlTimer()
            }, {
                // The timer is not restarted here, so the resend control is shown again for
                // another try.
                viewState.showResendCode(true)
                errorHandler.proceed(it) { viewState.showMessage(it) }
            }).connect()
    }

    fun finishFlow() {
        router.finishFlow()
    }

    fun onCancelClicked() {
        router.finishFlow()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun initTtlTimer() {
        viewState.showResendCode(false)
        ttlDisposable?.dispose()
        // Ticks every second, with the first tick after one second. Seconds left use integer
        // division, so a stamp 2,900 ms ahead shows 2, and one 900 ms ahead ends the countdown.
        ttlDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .map { (timeLeftStamp - System.currentTimeMillis()) / 1000 }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe {
                if (it > 0L)
                    viewState.showTtl(it)
                else {
                    viewState.showResendCode(true)
                    ttlDisposable?.dispose()
                }
            }
    }
}
