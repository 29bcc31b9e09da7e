/*
 * Drives an order detail screen. It starts from the Order it was given, flattens that order's
 * fact-order histories into header and history rows, fetches a fresh copy of the order and exits
 * when the contract changes. A fetched order reaches the view only if it differs from the given
 * one.
 */
package ru.quasalor.market.presentation.order.detail

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderHistoryLocal
import ru.quasalor.market.entity.order.OrderHistoryLocalObj
import ru.quasalor.market.entity.order.OrderHistoryLocalType
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class RequestDetailMainPresenter @Inject constructor(private val order: Order,
                                                     private val router: FlowRouter,
                                                     private val orderInteractor: OrderInteractor,
                                                     private val accountInteractor: AccountInteractor,
                                                     private val errorHandler: ErrorHandler)
    : BasePresenter<RequestDetailMainView>() {

    /**
     * A flat list of rows: one HEADER for each fact order that has history, followed by one
     * HISTORY row for each of its entries.
     */
    private var orderHistoryLocal: MutableList<OrderHistoryLocal> = ArrayList()

    init {
        orderHistoryLocal.clear()
        // For example, fact order A with two entries and B with none give three rows: A's header,
        // then two A history rows. B adds nothing.
        order.factOrders.forEach { factOrder ->
            if (factOrder.history.isNotEmpty()) {
                orderHistoryLocal.add(OrderHistoryLocal(factOrder.number, type = OrderHistoryLocalType.HEADER))
                orderHistoryLocal.addAll(factOrder.history.map {
                    OrderHistoryLocal(factOrder.number, it.changes, it.date, OrderHistoryLocalType.HISTORY)
                })
            }
        }

        // Both calls start subscriptions from the constructor, so the fetch and contract
        // observation begin as soon as the presenter exists.
        getOrderInfo()

        observeContract()
    }

    fun showOrderInfo(order: Order) {

        // hasHistory reads the shared list, so updateHistory must already have rebuilt it for this
        // order.
        viewState.showOrderInfo(order, orderHistoryLocal.isNotEmpty())

        if (order.factOrders.isNotEmpty()) {
            viewState.showWithFactOrders(order)
        } else {
            viewState.showWithoutFactOrders(order)
        }

    }

    fun onBackPressed() {
        router.exit()
    }

    fun getOrderInfo() {
        val disposable = orderInteractor.getOrder(order.id)
                .doOnSubscribe { viewState.showProgress(true) }
                .doAfterTerminate { viewState.showProgress(false) }
                .subscribe(
                        { response ->
                            if (response != null && !response.items.isNullOrEmpty()) {
                                // Compares against the order passed to the constructor, which is
                                // never replaced, so every fetch is checked against that one. An
                                // equal result leaves the view untouched.
                                if (response.items!![0] != order) {
                                    updateHistory(response.items!![0])
                                    showOrderInfo(response.items!![0])
                                }
                            }
                        },
                        {
                            errorHandler.proceed(it)
                        }
                )
        disposable.connect()
    }

    private fun updateHistory(order: Order) {

        orderHistoryLocal.clear()
        order.factOrders.forEach { factOrder ->
            if (factOrder.history.isNotEmpty()) {
                orderHistoryLocal.add(OrderHistoryLocal(factOrder.number, type = OrderHistoryLocalType.HEADER))
                orderHistoryLocal.addAll(factOrder.history.map {
                    OrderHistoryLocal(factOrder.number, it.changes, it.date, OrderHistoryLocalType.HISTORY)
                })
            }
        }
    }

    private fun observeContract() {
        val disposable = accountInteractor.observeContract()
                .skip(1)
                .subscribe {
                    router.exit()
                }
        disposable.connect()
    }

    fun onClickHistory() {
        // Hands the current rows to the history screen. The list is empty if no fact order had
        // history.
        router.navigateTo(Screens.OrderHistoryScreen(OrderHistoryLocalObj(orderHistoryLocal)))
    }
}
