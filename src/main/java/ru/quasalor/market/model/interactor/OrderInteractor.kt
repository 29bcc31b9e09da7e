/*
 * Wraps the backend's RPC calls for orders, transactions, pickup points, payments, questions and
 * ratings, plus file downloads, as RxJava streams that subscribe on the io scheduler and deliver
 * on the ui scheduler. Each RPC method builds an LsrRpcRequest from a method name, a parameter map
 * and a bearer header taken from authHolder, sends it through api.rpcRequest, and converts the
 * response with mutate or a mapping function. The chosen pickup point lives here: the pickupPoint
 * field is kept in step with pickupPointSubject, and each loaded list is pushed to
 * pickupPointListSubject with its selected flags set against that choice. A successful createOrder
 * or repeatRequest clears the choice and empties the cart through cartHolder. Order list queries
 * are always limited to the current contract and, when present, to the filter held by
 * orderFilterHolder.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.entity.LsrRpcCondition
import ru.quasalor.market.entity.LsrRpcQuery
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.LsrRpcResponse
import ru.quasalor.market.entity.LsrRpcValue
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.OrderListResponse
import ru.quasalor.market.entity.TransactionListResponse
import ru.quasalor.market.entity.cart.delivery.AddressInfo
import ru.quasalor.market.entity.cart.delivery.PickupPoint
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.entity.order.FactOrder
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderFilter
import ru.quasalor.market.model.data.server.FileApi
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.cart.CartHolder
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.ContractHolder
import ru.quasalor.market.model.data.server.client.OrderFilterHolder
import ru.quasalor.market.model.data.server.toLsrThrowable
import ru.quasalor.market.model.system.SchedulersProvider

/**
 * Holds no request state of its own beyond the pickup point choice and its two subjects; every
 * other value is read from the injected holders at the moment a request is built.
 */
class OrderInteractor @Inject constructor(
        private val cartHolder: CartHolder,
        private val contractHolder: ContractHolder,
        private val orderFilterHolder: OrderFilterHolder,
        private val accountHolder: AuthHolder,
        private val api: LsrApi,
        private val fileApi: FileApi,
        private val authHolder: AuthHolder,
        private val schedulers: SchedulersProvider
) {

    /**
     * selectPickupPoint and clearPickupPoint change this together with pickupPointSubject, and
     * loadPickupPointList compares against its id. Being internal and mutable, it can also be
     * assigned from within the module without any emission.
     */
    internal var pickupPoint: PickupPoint? = null
    /**
     * Has no default, so subscribers receive nothing until the first successful
     * loadPickupPointList; after that, each new subscriber gets the latest list replayed.
     */
    private val pickupPointListSubject = BehaviorSubject.create<List<PickupPoint>>()
    /**
     * Starts as an empty Optional, so a new subscriber immediately learns that nothing is
     * selected.
     */
    private val pickupPointSubject = BehaviorSubject.createDefault(Optional.empty<PickupPoint>())

    /**
     * Reads the holder each time, so getOrderList picks up the filter in effect when it builds its
     * query.
     */
    fun getOrderFilter(): OrderFilter? {
        return orderFilterHolder.orderFilter
    }

    fun observeOrderFilter(): Observable<Optional<OrderFilter>> {
        return orderFilterHolder.observeOrderFilter()
    }

    fun observePickupPoint(): Observable<Optional<PickupPoint>> {
        return pickupPointSubject.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    fun observePickUpPointList(): Observable<List<PickupPoint>> {
        return pickupPointListSubject.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Requests already sent are unaffected; only later getOrderList calls see the new filter.
     */
    fun updateOrderFilter(orderFilter: OrderFilter?) {
        orderFilterHolder.setFilter(orderFilter)
    }

    fun selectPickupPoint(pickupPoint: PickupPoint) {
        // The field is assigned before the emission, so code reacting to the new value finds the
        // same point in pickupPointSubject and in the field.
        this.pickupPoint = pickupPoint
        pickupPointSubject.onNext(Optional.of(pickupPoint))
    }

    /**
     * Only called from the success paths of createOrder and repeatRequest.
     */
    private fun clearPickupPoint() {
        pickupPoint = null
        pickupPointSubject.onNext(Optional.empty())
    }

    /**
     * transactionId acts as a paging cursor: null asks for the first page, otherwise it is sent as
     * offsetId. With sort null the whole query is null; with a sort, the query has no conditions
     * and that single sort.
     */
    fun getTransactionList(transactionId: String?, sort: LsrSort?): Single<TransactionListResponse> {
        return api.rpcRequest(LsrRpcRequest("GetObjectList",
                mapOf(
                        "type" to "Transaction",
                        "query" to if(sort != null) LsrRpcQuery(
                                mutableListOf(),
                                null,
                                arrayListOf(sort)
                        ) else null,
                        "pageQuery" to if (transactionId != null) mapOf(
                                "offsetId" to LsrRpcValue(
                                        transactionId,
                                        "Transaction"
                                )
                        ) else null
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        ))
                .map {
                    // The anonymous TypeToken subclass keeps the full generic type at runtime so
                    // mutate can convert into it.
                    val type = object : TypeToken<TransactionListResponse>() {}.type
                    // If mutate yields null, the !! throws a NullPointerException, which the
                    // Single delivers as an error.
                    it.mutate<TransactionListResponse>(type)!!
                }
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * The loaded list is not returned; it reaches callers only through observePickUpPointList, and
     * the Completable just signals completion or failure.
     */
    fun loadPickupPointList(): Completable {
        return api.rpcRequest(LsrRpcRequest("GetObjectList",
                mapOf("type" to "Office"),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        ))
                .map(OrderInteractorLoadPickupPointListClosure)
                .doOnSuccess {
                    // Mark the currently chosen pickup point in the fresh list
                    it.forEach {
                        // Every entry is overwritten, so only the one whose id equals the current
                        // choice ends up selected, and any flag that came with the server data is
                        // reset.
                        it.selected = it.id == pickupPoint?.id
                    }
                    // Emitted only on success; after a failed load, subscribers keep the previous
                    // list.
                    pickupPointListSubject.onNext(it)
                }
                .ignoreElement()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
    }

    /**
     * A blank address or comment is sent as null. The map is mutable so that contractId can be
     * added afterwards.
     */
    fun createOrder(addressInfo: AddressInfo): Single<Order> {
        return api.rpcRequest(LsrRpcRequest("CreateRequest",
            mutableMapOf(
                    "officeId" to addressInfo.pickupPoint?.id,
                    "deliveryAddress" to addressInfo.address?.takeIf { it.isNotBlank() },
                    "deliveryComment" to addressInfo.comment?.takeIf { it.isNotBlank() }
            ).apply {
                // contractId is omitted entirely while the current contract is a stub.
                if (!contractHolder.currentContract.isStub) {
                    this["contractId"] = contractHolder.currentContract.id
                }
            },
            mapOf("Authorization" to "Bearer ${authHolder.token}")
        ))
            .map {
                // Order is not generic, so its plain class is enough for mutate here.
                val value = it.mutate<Order>(Order::class.java)!!
                value
            }
            .doOnSuccess {
                // These side effects run only after a successful response; on error the cart and
                // the pickup choice stay as they were.
                clearPickupPoint()
                cartHolder.cart.items.clear()
                cartHolder.notifySubject()
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
    }

    /**
     * The response is mapped into a cart that replaces the current one.
     */
    fun repeatRequest(requestId: String): Completable {
        return api.rpcRequest(LsrRpcRequest("RepeatRequest",
                mapOf(
                        "requestId" to requestId
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        ))
                .map(OrderInteractorRepeatRequestClosure)
                .doOnSuccess {
                    // The cart is emptied and announced first, then the new cart is assigned and
                    // announced again, so observers see two notifications.
                    clearPickupPoint()
                    cartHolder.cart.items.clear()
                    cartHolder.notifySubject()
                    cartHolder.cart = it
                    cartHolder.notifySubject()
                }
                .ignoreElement()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
    }

    /**
     * orderId is the paging cursor, null meaning the first page. With a filter holding an account
     * and a status list, the query carries three conditions: contractId "=", accountId "IN" with
     * that single account, and status "IN" with the given list.
     */
    fun getOrderList(orderId: String?, sort: LsrSort?): Single<OrderListResponse> {
        return api.rpcRequest(LsrRpcRequest("GetObjectList",
                mapOf(
                        "type" to "Request",
                        "query" to LsrRpcQuery(
                                mutableListOf(LsrRpcCondition(
                                        "contractId",
                                        arrayListOf(LsrRpcValue(contractHolder.currentContract.id, "Contract")),
                                        "="
                                )).apply {
                                    // getOrderFilter is read separately for each condition, so
                                    // both reads come from the holder at build time.
                                    getOrderFilter()?.account?.let {
                                        add(LsrRpcCondition(
                                                "accountId",
                                                arrayListOf(LsrRpcValue(it, "Account")),
                                                "IN"
                                        ))
                                    }
                                    // The status list is passed as the value list unchanged.
                                    getOrderFilter()?.statusList?.let {
                                        add(LsrRpcCondition(
                                                "status",
                                                it,
                                                "IN"
                                        ))
                                    }
                                },
                                null,
                                if (sort != null) arrayListOf(sort) else arrayListOf<LsrSort>()
                        ),
                        "pageQuery" to if (orderId != null) mapOf("offsetId" to LsrRpcValue(orderId, "Request")) else null
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        )).map {
            val type = object : TypeToken<OrderListResponse>() {}.type
            it.mutate<OrderListResponse>(type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Fetches one order by id using the list call, so the result is still an OrderListResponse; no
     * sort and no paging are sent.
     */
    fun getOrder(requestId: String): Single<OrderListResponse> {
        return api.rpcRequest(LsrRpcRequest("GetObjectList",
                mapOf(
                        "type" to "Request",
                        "query" to LsrRpcQuery(
                                arrayListOf(LsrRpcCondition(
                                        "id",
                                        arrayListOf(LsrRpcValue(requestId, "Request")),
                                        "="
                                )),
                                null,
                                arrayListOf()
                        )
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        )).map {
            val type = object : TypeToken<OrderListResponse>() {}.type
            it.mutate<OrderListResponse>(type)!!
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Returns the raw response without checking isSuccess, so callers must inspect it themselves.
     */
    fun initPayment(factOrder: FactOrder): Single<LsrRpcResponse> {
        return api.rpcRequest(LsrRpcRequest("InitPayment",
                mapOf(
                        "returnUrl" to "https://result/success",
                        "failUrl" to "https://result/fail",
                        "orderId" to factOrder.id
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        )).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * orderId may be null and is then sent as null. A response with isSuccess false becomes an
     * error built by toLsrThrowable, so subscribers only see completion on success.
     */
    fun sendQuestion(orderId: String?, comment: String, email: String): Completable {
        return api.rpcRequest(LsrRpcRequest("CreateQuestion",
                mapOf(
                        "question" to comment,
                        "orderId" to orderId,
                        "email" to email
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        )).flatMapCompletable {
            if (it.isSuccess) Completable.complete()
            else Completable.error(it.toLsrThrowable())
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * comment may be null and is sent as null; the success check works the same way as in
     * sendQuestion.
     */
    fun sendRate(requestId: String, comment: String?, rate: Int): Completable {
        return api.rpcRequest(LsrRpcRequest("RateRequest",
                mapOf(
                        "requestId" to requestId,
                        "comment" to comment,
                        "rating" to rate
                ),
                mapOf("Authorization" to "Bearer ${authHolder.token}")
        )).flatMapCompletable {
            if (it.isSuccess) Completable.complete()
            else Completable.error(it.toLsrThrowable())
        }.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
    }

    /**
     * Goes through fileApi rather than the RPC endpoint, and this method adds no Authorization
     * header; it only sets the schedulers.
     */
    fun downloadFile(url: String, size: String): Observable<Response<ResponseBody>> {
        return fileApi.downloadFile(url, size)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
    }

    /**
     * Same threading as downloadFile but delivers a single response through a Single.
     */
    fun downloadHeaderFile(url: String, size: String): Single<Response<ResponseBody>> {
        return fileApi.downloadHeaderFile(url, size)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
    }
}
