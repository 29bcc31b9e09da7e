/*
 * Wraps the account-related remote calls over LsrApi: account data, contracts, region, email
 * change and account blocking. Every request carries a bearer token from authHolder, runs on the
 * io scheduler and delivers results on the ui scheduler. A loaded account is cached in `account`
 * and pushed to a BehaviorSubject, while contracts and region are stored in their holders. Email
 * change is a stateful sequence: changeEmailStart stores the request and session,
 * changeEmailResendCode reuses the stored request, and changeEmailFinish uses the stored session
 * and clears both on success.
 */
package ru.quasalor.market.model.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.entity.AccountListResponse
import ru.quasalor.market.entity.LsrRpcCondition
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.account.Account
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.account.changeemail.StartChangingAccountEmailRequest
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.entity.mutateList
import ru.quasalor.market.entity.sign.recovery.RecoveryFinishRequest
import ru.quasalor.market.entity.sign.recovery.RecoverySession
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.ContractHolder
import ru.quasalor.market.model.data.server.client.RegionHolder
import ru.quasalor.market.model.data.server.toLsrThrowable
import ru.quasalor.market.model.system.SchedulersProvider
import ru.quasalor.market.util.genericType

class AccountInteractor @Inject constructor(
    private val commonInteractor: CommonInteractor,
    private val api: LsrApi,
    private val authHolder: AuthHolder,
    private val contractHolder: ContractHolder,
    private val regionHolder: RegionHolder,
    private val schedulers: SchedulersProvider
) {
    /**
     * Replays the latest account to each new subscriber; before the first successful load or save
     * it emits nothing.
     */
    private val accountSubject = BehaviorSubject.create<Account>()
    /**
     * Reading this before loadAccount or saveAccount succeeds throws
     * UninitializedPropertyAccessException, so saveRegion and the three-argument saveAccount
     * depend on an earlier load.
     */
    lateinit var account: Account
        private set

    /**
     * Kept between calls so that a resend can repeat the same start request without the email
     * being passed again.
     */
    private var changeEmailStartRequest: StartChangingAccountEmailRequest? = null
    /**
     * The session from the latest start or resend; changeEmailFinish needs it for the session id.
     */
    private var changeEmailSession: RecoverySession? = null

    fun observeAccount(): Observable<Account> = accountSubject
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())

    /**
     * Returns only the accounts whose contractId equals the current contract's id. That id is read
     * when this method is called and the request is built, not later at subscription.
     */
    fun getRequestAccounts(): Single<AccountListResponse> =
        api.rpcRequest(
            LsrRpcRequest(
                method = "GetObjectList",
                data = mapOf(
                    "type" to "Account",
                    "query" to LsrRpcQuery(
                        arrayListOf(
                            LsrRpcCondition("contractId", arrayListOf(LsrRpcValue(currentContract.id, "Contract")), "=")
                        )
                    )
                ),
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map { response -> response.mutate<AccountListResponse>(AccountListResponse::class.java)!! }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    /**
     * The countryCode comes from commonInteractor. A response that maps to null fails the
     * Completable from inside map.
     */
    fun loadAccount(): Completable = api.rpcRequest(
        LsrRpcRequest(
            method = "GetAccountData",
            data = mapOf("countryCode" to commonInteractor.country),
            parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
        )
    ).map { response -> response.mutate<Account>(Account::class.java)!! }
        .doOnSuccess {
            // The field is set before the subject emits, so a subscriber that reads `account` in
            // its callback sees the new value. The region holder is also updated from the loaded
            // account.
            account = it
            accountSubject.onNext(account)
            regionHolder.setRegion(it.region)
        }
        .ignoreElement()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())



    //Contract
    fun getContractList(): List<Contract> {
        return contractHolder.contractList
    }

    val currentContract; get() = contractHolder.currentContract

    fun observeContract(): Observable<Contract> = contractHolder.observeContract()

    fun setCurrentContract(contract: Contract) {
        contractHolder.setUserContract(contract)
    }

    /**
     * The contract list is read from the response's "items" object, and the holder is replaced
     * only on success.
     */
    fun loadContracts(): Completable = api.rpcRequest(
        LsrRpcRequest(
            method = "GetObjectList",
            data = mapOf("type" to "Contract"),
            parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
        )
    ).map { response -> response.mutateList<Contract>(genericType<List<Contract>>(), objectName = "items") }
        .doOnSuccess {
            contractHolder.setContractList(it)
        }
        .ignoreElement()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())

    //Region
    fun getCurrentRegion(): Region {
        return regionHolder.currentRegion
    }

    fun observeRegion(): Observable<Region> = regionHolder.observeRegion()

    /**
     * Resends the cached names together with the new region. The region holder changes only after
     * the whole save-and-reload chain completes, so a failed save leaves the current region as it
     * was.
     */
    fun saveRegion(region: Region): Completable =
        saveAccount(firstName = account.firstName,
            lastName = account.lastName,
            patronymic = account.patronymic,
            region = region
        ).doOnComplete { regionHolder.setRegion(region) }

    //Account
    fun saveAccount(
        firstName: String,
        lastName: String,
        patronymic: String
    ): Completable = saveAccount(firstName, lastName, patronymic, account.region)

    /**
     * A null argument is left out of the request, so the server gets only the fields given. A
     * region without an id sends no regionId.
     */
    private fun saveAccount(
        firstName: String? = null,
        lastName: String? = null,
        patronymic: String? = null,
        region: Region? = null
    ): Completable {
        val params = mutableMapOf<String, String>()
        if (firstName != null) params["firstName"] = firstName
        if (lastName != null) params["lastName"] = lastName
        if (patronymic != null) params["patronymic"] = patronymic
        if (region?.id != null) params["regionId"] = region.id

        return api.rpcRequest(
            LsrRpcRequest(
                method = "SaveAccountData",
                data = params,
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).flatMap {
            // Only the success of the save gates this step, because the save's response body is
            // not read.
            api.rpcRequest(
                LsrRpcRequest(
                    method = "GetAccountData",
                    parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
                )
            )
        }.flatMap {
            // Only this last response, which includes countryCode, becomes the new cached account.
            // Unlike loadAccount, this path does not touch the region holder.
            api.rpcRequest(
                LsrRpcRequest(
                    method = "GetAccountData",
                    data = mapOf("countryCode" to commonInteractor.country),
                    parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
                )
            )
        }.map { response -> response.mutate<Account>(Account::class.java)!! }
            .doOnSuccess {
                this.account = it
                accountSubject.onNext(account)
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The request is stored before the call is made, so a resend is possible even if this start
     * fails.
     */
    fun changeEmailStart(email: String): Single<Long> {
        val request = StartChangingAccountEmailRequest(email)
        changeEmailStartRequest = request

        return api.rpcRequest(
            LsrRpcRequest(
                method = "StartChangingAccountEmail",
                data = request,
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map { response ->
            val session = response.mutate<RecoverySession>(RecoverySession::class.java)!!
            changeEmailSession = session
            // Returns an absolute expiry time in epoch milliseconds. For example, a ttl of 300
            // gives the current time plus 300000.
            System.currentTimeMillis() + (session.ttl * 1000L)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun changeEmailResendCode(): Single<Long> {
        // Throws NullPointerException right away, outside the returned Single, if changeEmailStart
        // was never called or the flow has already finished.
        val request = changeEmailStartRequest!!
        return api.rpcRequest(
            LsrRpcRequest(
                method = "StartChangingAccountEmail",
                data = request,
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).map { response ->
            val session = response.mutate<RecoverySession>(RecoverySession::class.java)!!
            // Replaces the earlier session, so changeEmailFinish always uses the newest session
            // id.
            changeEmailSession = session
            System.currentTimeMillis() + (session.ttl * 1000L)
        }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    fun changeEmailFinish(verificationCode: String): Completable {
        // Both the `!!` and toLong throw synchronously before any request is sent. toLong throws
        // for input that is not a number, such as "12a4", and drops leading zeros, so "0123"
        // becomes 123.
        val request = RecoveryFinishRequest(
            sessionId = changeEmailSession!!.sessionId,
            verificationCode = verificationCode.toLong()
        )
        return api.rpcRequest(
            LsrRpcRequest(
                method = "EndChangingAccountEmail",
                data = request,
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).flatMapCompletable {
            // The stored state is cleared only on success. On failure the request and session are
            // kept, so the user can retry the code or ask for a resend.
            if (it.isSuccess) {
                changeEmailSession = null
                changeEmailStartRequest = null
                Completable.complete()
            } else {
                Completable.error(it.toLsrThrowable())
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * Sends BlockAccount with only the token. A response that is not successful is turned into an
     * error through toLsrThrowable, and the cached account and subject are left as they were.
     */
    fun removeAccount(): Completable {
        return api.rpcRequest(
            LsrRpcRequest(
                method = "BlockAccount",
                parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
            )
        ).flatMapCompletable {
            if (it.isSuccess) {
                Completable.complete()
            } else {
                Completable.error(it.toLsrThrowable())
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }
}
