/*
 * Drives a payment screen: the view opens the injected url once, and a back press exits the flow.
 */
package ru.quasalor.market.presentation.order.payment

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class PaymentPresenter @Inject constructor(
    private val url: String,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<PaymentView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This goes through the view state with one-execution strategy, so a recreated view does
        // not load it again.
        viewState.loadUrl(url)
    }

    fun onBackPressed() {
        router.exit()
    }
}
