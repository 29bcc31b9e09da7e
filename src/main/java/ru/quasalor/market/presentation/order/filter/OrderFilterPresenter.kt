/*
 * Drives the order filter screen: it picks which accounts can be chosen, restores the saved filter
 * into the controls and turns the user's choices into an OrderFilter stored through the order
 * interactor. On first attach, a stub contract hides the account picker and restores the filter at
 * once. Otherwise the request accounts are loaded into accountList first, because restoring the
 * filter looks accounts up in that list. Apply and clear both store their result and leave the
 * screen through the router.
 */
package ru.quasalor.market.presentation.order.filter

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.entity.account.LsrAccountValue
import ru.quasalor.market.entity.order.OrderFilter
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.terrakok.cicerone.Router

@InjectViewState
class OrderFilterPresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val orderInteractor: OrderInteractor,
    private val errorHandler: ErrorHandler,
    private val router: Router
) : BasePresenter<OrderFilterView>() {
    /**
     * Filled by the account request and empty for a stub contract, in which case an account that
     * was not chosen resolves to null.
     */
    val accountList: MutableList<LsrAccountValue> = mutableListOf()

    override fun onFirstViewAttach() {
        if (accountInteractor.currentContract.isStub) {
            viewState.hideAccountLayout()
            orderInteractor.getOrderFilter()?.let {
                setupFilter(it)
            }
        } else {
            accountInteractor.getRequestAccounts()
                .doOnSubscribe { viewState.showProgress(true) }
                .doAfterTerminate { viewState.showProgress(false) }
                .subscribe({
                    accountList.clear()
                    // If items is null, the list stays empty, the account layout is not shown and
                    // the saved filter is not restored.
                    it.items?.let {
                        accountList.addAll(it)
                        viewState.showAccountLayout()
                        orderInteractor.getOrderFilter()?.let {
                            setupFilter(it)
                        }
                    }
                }, {
                    errorHandler.proceed(it) { viewState.showMessage(it) }
                })
                .connect()
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onOthersAccountSelected() {
        viewState.showOthersAccount(accountList.filterNot { it.isLoggedUser })
    }

    fun onApplyFilterClicked(
        accountId: String?,
        checkedCancelled: Boolean,
        checkedCompleted: Boolean,
        checkedCreated: Boolean,
        checkedProcessing: Boolean
    ) {
        // Without an explicit choice the logged user's own account is used
        val resultAccountId = if (accountId.isNullOrBlank()) accountList.find { it.isLoggedUser }?.id else accountId

        // These strings must match the ones setupFilter reads back. With nothing checked the list
        // is empty; with only Created checked it is [created].
        val statusList: MutableList<String> = mutableListOf()
        if (checkedCancelled) {
            statusList.add("cancelled")
        }
        if (checkedCompleted) {
            statusList.add("completed")
        }
        if (checkedCreated) {
            statusList.add("created")
        }
        if (checkedProcessing) {
            statusList.add("processing")
        }
        orderInteractor.updateOrderFilter(OrderFilter(resultAccountId, statusList))
        router.exit()
    }

    fun onClearFilterClicked() {
        orderInteractor.updateOrderFilter(null)
        router.exit()
    }

    private fun setupFilter(orderFilter: OrderFilter) {
        // Only other users' accounts count as a selection: a saved account equal to the logged
        // user's own id is not found, so the others list is hidden.
        orderFilter.account?.let { account ->
            val selectedAccount = accountList.filterNot { it.isLoggedUser }.find { it.id == account }
            if (selectedAccount != null) {
                onOthersAccountSelected()
                viewState.selectAccount(selectedAccount.id)
            } else {
                viewState.hideOthersAccount()
            }
        }

        orderFilter.statusList.forEach {
            when (it) {
                "cancelled" -> viewState.selectCancelledStatus()
                "completed" -> viewState.selectCompletedStatus()
                "created" -> viewState.selectCreatedStatus()
                "processing" -> viewState.selectProcessingStatus()
            }
        }
    }
}
