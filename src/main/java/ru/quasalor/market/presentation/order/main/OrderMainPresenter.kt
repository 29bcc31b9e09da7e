/*
 * Runs a paged, sortable and filterable order list. User actions, filter changes and contract
 * changes clear the cursor state and send Refresh to the paginator. The paginator's LoadPage side
 * effect calls loadNewPage, which fetches orders after lastOrderId using the current sort and
 * returns the result to the paginator as NewPage or PageError. items, lastOrderId, isLastPage and
 * pageRequestId are shared between these calls. In init, the render hook and the side-effect
 * subscription are set up before refresh so that the first load is handled.
 */
package ru.quasalor.market.presentation.order.main

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.presentation._global.Paginator

@InjectViewState
class OrderMainPresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler,
    private val paginator: Paginator.Store<Order>,
    private val orderInteractor: OrderInteractor,
) : BasePresenter<OrderMainView>() {

    /**
     * Every order loaded since the last refresh; only its last element is read, to get the cursor.
     */
    private val items = mutableListOf<Order>()

    /**
     * Paging cursor for getOrderList; null asks for the list from the start.
     */
    private var lastOrderId: String? = null
    /**
     * Once true, loadNewPage answers every later LoadPage with an empty page and makes no request.
     */
    private var isLastPage: Boolean = false
    /**
     * Each request takes the next value; a response whose number is no longer current is dropped.
     * For example, request 1 is in flight when request 2 starts, so response 1 sees 1 != 2 and is
     * ignored.
     */
    private var pageRequestId = 0
    /**
     * Starts as date descending; the enum names are passed as strings.
     */
    private var sort = LsrSort(property = SortConditionType.DATE.name, direction = SortDirectionType.DESC.name)

    init {
        // Set before refresh below, so the first Refresh state reaches the view.
        paginator.render = { viewState.renderPaginatorState(it) }
        paginator.sideEffects.subscribe {
            when (it) {
                is Paginator.SideEffect.LoadPage -> loadNewPage(it.currentPage)
                is Paginator.SideEffect.ErrorEvent -> errorHandler.proceed(it.error) { viewState.showMessage(it) }
            }
        }.connect()

        // A contract emission clears the filter through updateOrderFilter(null).
        observeContract()
        observeOrderFilter()

        refresh()
    }

    fun onOrderClicked(order: Order) {
        router.navigateTo(Screens.RequestDetailMainScreen(order))
    }

    /**
     * The cursor and the last-page flag must be reset before Refresh, or the first LoadPage would
     * continue from the old cursor or return an empty page.
     */
    fun refresh() {
        items.clear()
        lastOrderId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Refresh)
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Replaces the sort and reloads from the first page.
     */
    fun onSortingClicked(type: SortConditionType, direction: SortDirectionType) {
        sort = LsrSort(property = type.name, direction = direction.name)
        refresh()
    }

    private fun observeOrderFilter() {
        // The first filter emission is skipped; the initial load comes from refresh in init.
        orderInteractor.observeOrderFilter().skip(1)
            .subscribe {
                viewState.showSelectedFilter(it.isPresented)
                refresh()
            }.connect()
    }

    internal fun loadNewPage(page: Int) {
        if (!isLastPage) {
            val requestId = ++pageRequestId
            orderInteractor.getOrderList(lastOrderId, sort)
                .subscribe({
                    // Stale success: the paginator gets neither the items nor the new cursor.
                    if (requestId != pageRequestId) return@subscribe
                    isLastPage = it.isLastPage
                    // A null list is treated as an empty page.
                    val items = it.items ?: mutableListOf()
                    this.items.addAll(items)

                    // The cursor is taken from all accumulated items, so an empty page keeps the
                    // previous cursor.
                    lastOrderId = this.items.lastOrNull()?.id

                    // Only this page's items go to the paginator; earlier pages stay in its state.
                    paginator.proceed(Paginator.Action.NewPage(page, items))
                }, {
                    // A stale error is dropped in the same way, so only the newest request can put
                    // the paginator into an error state.
                    if (requestId != pageRequestId) return@subscribe
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                })
                .connect()
        } else {
            // The end was already reached, so an empty page completes the paginator's load without
            // a request.
            paginator.proceed(Paginator.Action.NewPage(page, emptyList()))
        }
    }

    fun onFiltersClick() {
        router.startFlow(Screens.OrderFilterScreen)
    }

    private fun observeContract() {
        accountInteractor.observeContract()
            .subscribe {
                orderInteractor.updateOrderFilter(null)

                // The transactions entry is shown only for contracts where isStub is true.
                if (it.isStub) viewState.showTransactions() else viewState.hideTransactions()
            }.connect()
    }

    fun onTransactionsClick() {
        router.startFlow(Screens.TransactionsScreen)
    }
}
