/*
 * Runs the phone sign-in, the two-step sign-up and the two-step password recovery against the RPC
 * server. Each call wraps a request in LsrRpcRequest under a method name and converts the response
 * with mutate into the expected type. The call does its work on the io scheduler and delivers
 * results on the ui scheduler. Sign-up and recovery keep their start request and server session in
 * fields of this instance. So start, any resends and finish must all go through the same
 * SignInteractor.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.entity._global.Device
import ru.quasalor.market.entity.sign.`in`.SignInCredentials
import ru.quasalor.market.entity.sign.`in`.SignInRequest
import ru.quasalor.market.entity.sign.`in`.SignInResult
import ru.quasalor.market.entity.sign.recovery.RecoveryFinishRequest
import ru.quasalor.market.entity.sign.recovery.RecoverySession
import ru.quasalor.market.entity.sign.recovery.RecoveryStartRequest
import ru.quasalor.market.entity.sign.up.SignUpFinishRequest
import ru.quasalor.market.entity.sign.up.SignUpSession
import ru.quasalor.market.entity.sign.up.SignUpStartRequest
import ru.quasalor.market.model.data.server.SignApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.storage.Prefs
import ru.quasalor.market.model.data.server.toLsrThrowable
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.toSha256
import javax.inject.Inject

class SignInteractor @Inject constructor(
    private val api: SignApi,
    private val prefs: Prefs,
    private val authHolder: AuthHolder,
    private val schedulers: SchedulersProvider
) {
    /**
     * Built once per instance from the stored app instance id, and sent with both sign-in and
     * sign-up start requests.
     */
    private val device = Device(prefs.getAppInstanceId(), "asdasdafregecrgc")
    /**
     * Kept so signUpResend can send exactly the same request again, with the password already
     * hashed; signUpFinish clears it only on success.
     */
    private var signUpStartRequest: SignUpStartRequest? = null
    /**
     * Holds the session from the latest start or resend, so a resend replaces the one that
     * signUpFinish will use.
     */
    private var signUpSession: SignUpSession? = null
    /**
     * Recovery keeps its state the same way as sign-up; only a successful recoveryFinish clears
     * it.
     */
    private var recoveryStartRequest: RecoveryStartRequest? = null
    private var recoverySession: RecoverySession? = null

    /**
     * The password is hashed with toSha256 before it is sent. Credentials are saved to prefs and
     * the token is set on authHolder inside map, so both are in place before any subscriber
     * receives the result.
     */
    fun signIn(login: String, password: String): Single<SignInResult> {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "Authorize",
                data = SignInRequest(SignInCredentials(login, password.toSha256()), device)
            )
        )
            .map<SignInResult> {
                val type = object : TypeToken<SignInResult>() {}.type
                // If mutate yields null, the non-null assertion throws inside map and the Single
                // ends with that error, so nothing is saved.
                val signIn = it.mutate<SignInResult>(type)!!
                prefs.saveSignInCredentials(signIn)
                authHolder.token = signIn.accessToken
                return@map signIn
            }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    // Emits the moment (epoch millis) when the sent code expires
    fun signUpStart(
        phone: String,
        firstName: String,
        lastName: String?,
        patronymic: String?,
        password: String,
        regionId: String
    ): Single<Long> {
        val request =
            SignUpStartRequest(
                phone,
                firstName,
                lastName,
                patronymic,
                password.toSha256(),
                regionId,
                device
            )
        // Stored when the method is called, before the network call runs, so a resend repeats this
        // request even if the first call failed.
        this.signUpStartRequest = request

        return api.rpcRequest(
            LsrRpcRequest(
                method = "StartAccountRegistration",
                data = request
            )
        )
            .map<Long> {
                val type = object : TypeToken<SignUpSession>() {}.type
                val session = it.mutate<SignUpSession>(type)!!
                this.signUpSession = session
                // ttl is in seconds and is added to the time the response arrives: ttl 120 at
                // epoch millis 1000000 emits 1120000.
                return@map System.currentTimeMillis() + session.ttl * 1000L
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Sends the stored start request again and returns the new expiry. signUpStart must have been
     * called on this instance first, because the stored request is read with a non-null assertion.
     */
    fun signUpResend() =
        api.rpcRequest(
            LsrRpcRequest(
                method = "StartAccountRegistration",
                data = signUpStartRequest!!
            )
        )
            .map<Long> {
                val type = object : TypeToken<SignUpSession>() {}.type
                val session = it.mutate<SignUpSession>(type)!!
                this.signUpSession = session
                return@map System.currentTimeMillis() + session.ttl * 1000L
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    /**
     * verificationCode.toLong() runs when this method is called, so a non-numeric code throws
     * NumberFormatException right away instead of through the Completable.
     */
    fun signUpFinish(verificationCode: String): Completable {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "EndAccountRegistration",
                data = SignUpFinishRequest(signUpSession?.sessionId ?: "", verificationCode.toLong())
            )
        )
            .map<SignInResult> {
                val type = object : TypeToken<SignInResult>() {}.type
                val signIn = it.mutate<SignInResult>(type)!!
                // Flow state is cleared only after a successful response; after an error it stays,
                // so the user can retry the code or ask for a resend.
                this.signUpStartRequest = null
                this.signUpSession = null
                prefs.saveSignInCredentials(signIn)
                authHolder.token = signIn.accessToken
                return@map signIn
            }.ignoreElement().subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * The new password is hashed and sent at the start step; the finish step sends only the
     * session id and the code.
     */
    fun recoveryStart(phone: String, password: String): Single<Long> {
        val request = RecoveryStartRequest(phone, password.toSha256())
        this.recoveryStartRequest = request

        return api.rpcRequest(
            LsrRpcRequest(
                method = "StartRestorePassword",
                data = request
            )
        )
            .map<Long> {
                val type = object : TypeToken<RecoverySession>() {}.type
                val session = it.mutate<RecoverySession>(type)!!
                this.recoverySession = session
                return@map System.currentTimeMillis() + session.ttl * 1000L
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun recoveryResendCode() =
        api.rpcRequest(
            LsrRpcRequest(
                method = "StartRestorePassword",
                data = recoveryStartRequest!!
            )
        )
            .map<Long> {
                val type = object : TypeToken<RecoverySession>() {}.type
                val session = it.mutate<RecoverySession>(type)!!
                this.recoverySession = session
                return@map System.currentTimeMillis() + session.ttl * 1000L
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    /**
     * Unlike signUpFinish, this checks isSuccess on the raw response and turns a failure into an
     * error with toLsrThrowable. No credentials or token are stored here.
     */
    fun recoveryFinish(verificationCode: String): Completable =
        api.rpcRequest(
            LsrRpcRequest(
                method = "EndRestorePassword",
                data = RecoveryFinishRequest(recoverySession!!.sessionId, verificationCode.toLong())
            )
        )
            .flatMapCompletable {
                if (it.isSuccess) {
                    recoverySession = null
                    recoveryStartRequest = null
                    Completable.complete()
                } else Completable.error(it.toLsrThrowable())
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
}
