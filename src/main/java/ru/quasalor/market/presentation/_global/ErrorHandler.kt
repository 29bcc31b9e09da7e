/*
 * Turns failures into user-facing messages or a forced sign-out. Each proceed variant logs the
 * error, picks a message by error type and code, and hands it to the caller's messageListener. The
 * sign-in, sign-up and confirmation variants handle their own special codes and pass anything else
 * to proceed. Auth failures (code 401 on ServerError, or TokenInvalidError) produce no text; they
 * are pushed into authErrorRelay, whose one subscription signs out and resets navigation to the
 * sign flow on the UI scheduler.
 */
package ru.quasalor.market.presentation._global

import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.quasalor.market.Screens
import ru.quasalor.market.model.data.server.LsrThrowable
import ru.quasalor.market.model.data.server.ServerError
import ru.quasalor.market.model.data.server.TokenInvalidError
import ru.quasalor.market.model.interactor.SessionInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.userMessage
import ru.terrakok.cicerone.Router
import timber.log.Timber

class ErrorHandler @Inject constructor(
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val schedulers: SchedulersProvider,
    private val sessionInteractor: SessionInteractor
) {

    /**
     * Carries auth-failure signals, and the Boolean value itself is ignored. A PublishRelay keeps
     * nothing, so signals are only acted on once the subscription made in init exists.
     */
    private val authErrorRelay = PublishRelay.create<Boolean>()

    init {
        subscribeOnAuthErrors()
    }

    private fun subscribeOnAuthErrors() {
        // throttleFirst keeps the first signal and drops the rest for 50 ms, so several requests
        // failing with 401 together cause one sign-out rather than one each. observeOn puts
        // signOut on the UI scheduler because it navigates.
        authErrorRelay
            .throttleFirst(50, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.ui())
            .subscribe {
                signOut()
            }
    }

    fun proceed(
        error: Throwable,
        messageListener: (String) -> Unit = {}
    ) {
        Timber.e(error)
        when (error) {
            is ServerError -> {
                // Code 401 raises the auth signal and shows no message; any other code shows the
                // error's generic text.
                when (error.errorCode) {
                    401 -> authErrorRelay.accept(true)
                    else -> messageListener(error.userMessage(resourceManager)!!)
                }
            }
            is LsrThrowable -> {
                when (error.lsrError.errorCode) {
                    500 -> {
                        // For 500 and 400 the server's own text wins: userMessage, then
                        // errorMessage, then the generic text from resources. The elvis operator
                        // only skips null, so a blank userMessage is still passed on.
                        val msg = error.lsrError.userMessage
                            ?: error.lsrError.errorMessage
                            ?: error.userMessage(resourceManager)!!
                        messageListener(msg)
                    }
                    400 -> {
                        val msg = error.lsrError.userMessage
                            ?: error.lsrError.errorMessage
                            ?: error.userMessage(resourceManager)!!
                        messageListener(msg)
                    }
                    else -> messageListener(error.userMessage(resourceManager)!!)
                }
            }
            is TokenInvalidError -> authErrorRelay.accept(true)
            else -> messageListener(error.userMessage(resourceManager)!!)
        }
    }

    fun proceedSignIn(
        error: Throwable,
        messageListener: (String) -> Unit = {}
    ) {
        Timber.e(error)
        if (error is LsrThrowable) {
            when (error.lsrError.errorCode) {
                400 -> {
                    // For 400, a null or blank userMessage gives the fixed incorrect login or
                    // password text. errorMessage is not consulted for this code.
                    if (error.lsrError.userMessage.isNullOrBlank()) {
                        messageListener(
                            resourceManager.getString("sign_in_error_incorrect_login_or_password")
                        )
                    } else
                        messageListener(error.lsrError.userMessage!!)
                }
                else -> messageListener(
                    error.lsrError.userMessage
                        ?: error.lsrError.errorMessage
                        ?: error.userMessage(resourceManager)!!
                )
            }
        } else {
            // Other error types get the general handling, including the 401 sign-out.
            proceed(error, messageListener)
        }
    }

    fun proceedSignUp(
        error: Throwable,
        messageListener: (String) -> Unit = {}
    ) {
        Timber.e(error)
        when (error) {
            is LsrThrowable -> {
                // Every LsrThrowable code is treated alike: the first non-blank of userMessage and
                // errorMessage, else the generic text. Unlike the elvis chains elsewhere, blank
                // strings are skipped here.
                if (!error.lsrError.userMessage.isNullOrBlank()) {
                    messageListener(error.lsrError.userMessage!!)
                } else if (!error.lsrError.errorMessage.isNullOrBlank()) {
                    messageListener(error.lsrError.errorMessage!!)
                } else {
                    messageListener(error.userMessage(resourceManager)!!)
                }
            }
            is ServerError -> {
                when (error.errorCode) {
                    401 -> authErrorRelay.accept(true)
                    else -> messageListener(error.userMessage(resourceManager)!!)
                }
            }
            is TokenInvalidError -> authErrorRelay.accept(true)
            else -> messageListener(error.userMessage(resourceManager)!!)
        }
    }

    fun proceedSignUpConfirm(
        error: Throwable,
        messageListener: (String) -> Unit,
        actionOnManyTry: () -> Unit
    ) {
        Timber.e(error)
        when (error) {
            is ServerError -> {
                // For 419 the too-many-tries text is delivered before actionOnManyTry runs; other
                // codes go to proceed.
                if (error.errorCode == 419) {
                    val msg = resourceManager.getString("sign_up_confirm_many_try")
                    messageListener(msg)
                    actionOnManyTry()
                } else proceed(error, messageListener)
            }
            else -> proceed(error, messageListener)
        }
    }

    fun proceedRecoveryConfirm(
        error: Throwable,
        messageListener: (String) -> Unit,
        actionOnManyTry: () -> Unit
    ) {
        Timber.e(error)
        when (error) {
            is ServerError -> {
                if (error.errorCode == 419) {
                    val msg = resourceManager.getString("sign_up_confirm_many_try")
                    messageListener(msg)
                    actionOnManyTry()
                } else proceed(error, messageListener)
            }
            is LsrThrowable -> {
                when (error.lsrError.errorCode) {
                    // Only 409 uses the server text chain here; other codes go to proceed, where
                    // 400 and 500 use the same chain.
                    409 -> {
                        val msg = error.lsrError.userMessage
                            ?: error.lsrError.errorMessage
                            ?: error.userMessage(resourceManager)!!
                        messageListener(msg)
                    }
                    else -> proceed(error, messageListener)
                }
            }
            else -> proceed(error, messageListener)
        }
    }

    /**
     * newRootScreen drops the current back stack and makes the sign flow the root, so earlier
     * screens cannot be returned to.
     */
    private fun signOut() {
        sessionInteractor.signOut()
        router.newRootScreen(Screens.SignFlowScreen)
    }
}
