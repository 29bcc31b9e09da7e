/*
 * Drives the recovery code step: it runs a once-per-second countdown toward timeLeftStamp, sends
 * the confirm request and sends the resend request. The countdown in ttlDisposable is shared with
 * both requests. Starting a confirm stops it, a failed confirm restarts it, and a successful
 * resend replaces timeLeftStamp and restarts it. The resend option is hidden whenever a countdown
 * starts and shown when the countdown reaches zero or a resend fails.
 */
package ru.quasalor.market.presentation.sign.recovery.confirm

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
class SignRecoveryConfirmPresenter @Inject constructor(
    timeLeftStampWrapper: PrimitiveWrapper<Long>,
    private val signInteractor: SignInteractor,
    private val schedulers: SchedulersProvider,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<SignRecoveryConfirmView>() {
    private var ttlDisposable: Disposable? = null
    /**
     * Epoch milliseconds at which resending becomes allowed; it starts from the injected wrapper
     * and is replaced by each successful resend.
     */
    private var timeLeftStamp = timeLeftStampWrapper.value

    override fun onFirstViewAttach() {
        initTtlTimer()
    }

    fun onCodeEntered(code: String) {
        val disposable = signInteractor.recoveryFinish(code)
            .doOnSubscribe {
                // Stops the countdown so it cannot update the screen while the code is being
                // checked.
                ttlDisposable?.dispose()
            }
            .doOnSubscribe { viewState.showConfirmProgress(true) }
            .doAfterTerminate { viewState.showConfirmProgress(false) }
            .subscribe(
                {
                    viewState.showSuccess()
                },
                { e ->
                    initTtlTimer()
                    // The error text goes to showMessage; the second callback leaves this screen
                    // with router.exit instead of ending the flow.
                    errorHandler.proceedRecoveryConfirm(
                        e,
                        { viewState.showMessage(it) },
                        { onBackPressed() }
                    )
                }
            )

        disposable.connect()
    }

    fun backToSignIn() {
        router.finishFlow()
    }

    fun onResendClicked() {
        val disposable = signInteractor.recoveryResendCode()
            .doOnSubscribe { viewState.showResendProgress(true) }
            .doAfterTerminate { viewState.showResendProgress(false) }
            .subscribe({
                timeLeftStamp = it
                initTtlTimer()
            }, {
                viewState.showResendCode(true)
                errorHandler.proceed(it, messageListener = { errorMessage -> viewState.showMessage(errorMessage) })
            })

        disposable.connect()
    }

    fun onCancelClicked() = router.finishFlow()

    fun onBackPressed() = router.exit()

    private fun initTtlTimer() {
        viewState.showResendCode(false)
        ttlDisposable?.dispose()

        // interval first fires after one second, not at once. Example: 90,500 ms left gives 90,
        // and 999 ms left gives 0 by integer division, so resend is offered at that point, as it
        // is for any stamp already in the past.
        ttlDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .map { (timeLeftStamp - System.currentTimeMillis()) / 1000 }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe { timeLeft ->
                if (timeLeft > 0L) {
                    viewState.showTtl(timeLeft)
                } else {
                    viewState.showResendCode(true)
                    ttlDisposable?.dispose()
                }
            }
    }
}
