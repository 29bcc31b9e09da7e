/*
 * Presents the locally held order history. When the first view attaches, it sends the items of the
 * injected history object to the view state, and back navigation leaves the flow through the
 * router.
 */
package ru.quasalor.market.presentation.order.history

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.order.OrderHistoryLocal
import ru.quasalor.market.entity.order.OrderHistoryLocalObj
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class OrderHistoryPresenter @Inject constructor(
    private val history: OrderHistoryLocalObj,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) :
    BasePresenter<OrderHistoryView>(){


    private fun getItems() : List<OrderHistoryLocal> = history.items;


    override fun onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on first attach; later views get the list through replay of the stored command
        // instead of a new read.
        viewState.showHistory(getItems());
    }
    fun onBackPressed() {
        router.exit();
    }

}
