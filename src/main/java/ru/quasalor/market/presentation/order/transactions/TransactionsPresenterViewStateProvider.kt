package ru.quasalor.market.presentation.order.transactions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider"
class `TransactionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Returns a fresh view state on every call, so presenters never share queued commands.
        return TransactionsViewState()
    }
}
