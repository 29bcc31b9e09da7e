/*
 * Drives a screen that lists an order's fact orders and starts payment for one of them. Every view
 * call goes through viewState, so the strategies declared on OrdersDetailsView decide how each
 * call reaches the view. A payment click shows progress and asks the interactor to start payment.
 * On success it opens the payment screen with the returned form URL. Errors become a message
 * through ErrorHandler.
 */
package ru.quasalor.market.presentation.order.detail.orders

import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.order.FactOrder
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class OrdersDetailsPresenter @Inject constructor(
    private val order: Order,
    private val interactor: OrderInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<OrdersDetailsView>() {
    /**
     * Runs once per presenter, so the list is sent only on the first attach; views that attach
     * later get it from the view state.
     */
    override fun onFirstViewAttach() {
        viewState.showOrders(order.factOrders)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onPaymentClick(factOrder: FactOrder, target: Fragment?) {
        // Progress is switched off in both the success and the error callback, so each request
        // ends with showProgress(false).
        viewState.showProgress(true)

        val disposable = interactor.initPayment(factOrder)
            .subscribe(
                { response ->
                    viewState.showProgress(false)

                    // If data is not a map or has no formUrl, the result is null and the failure
                    // message is shown instead of navigating.
                    val url = (response.data as? Map<*, *>)?.get("formUrl") as String?
                    if (url.isNullOrEmpty()) {
                        viewState.showMessage(resourceManager.getString("requestDetails_payment_failure"))
                    } else
                        router.navigateTo(Screens.PaymentScreen((response.data as? Map<*, *>)?.get("formUrl") as String, target))
                },
                { error ->
                    viewState.showProgress(false)

                    // The lambda receives the text that ErrorHandler builds for this error.
                    errorHandler.proceed(error) {
                        viewState.showMessage(it)
                    }
                }
            )
        disposable.connect()
    }

    fun onQuestionClick(order: FactOrder) {
        // Passes the fact order's id and number to the question screen; nothing is requested
        // before navigating.
        router.startFlow(Screens.QuestionScreen(order.id, order.number))
    }
}
