/*
 * Loads transactions page by page for a list screen, sorted by date descending unless the user
 * picks another order. A paginator store owns the list state: its render callback pushes each
 * state to the view, and its LoadPage side effects call loadNewPage. loadNewPage fetches the next
 * chunk after the last received transaction id and feeds the result back as NewPage or PageError.
 */
package ru.quasalor.market.presentation.order.transactions

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.order.Transaction
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.presentation._global.Paginator
import ru.terrakok.cicerone.Router

@InjectViewState
class TransactionsPresenter @Inject constructor(
    private val router: Router,
    internal val errorHandler: ErrorHandler,
    private val paginator: Paginator.Store<Transaction>,
    private val orderInteractor: OrderInteractor
) : BasePresenter<TransactionsView>() {

    private var isLastPage: Boolean = false
    private var lastTransactionId: String? = null
    /**
     * Incremented for each request. A response whose id no longer matches is ignored: for example,
     * if request 1 is still pending when request 2 starts, request 1's result is dropped.
     */
    private var pageRequestId = 0
    private val items: MutableList<Transaction> = ArrayList()

    private var sort: LsrSort = LsrSort(SortConditionType.DATE.name, SortDirectionType.DESC.name)

    init {
        paginator.render = { viewState.renderPaginatorState(it) }
        (paginator.sideEffects.subscribe { effect ->
            when (effect) {
                is Paginator.SideEffect.LoadPage -> loadNewPage(effect.currentPage)
                is Paginator.SideEffect.ErrorEvent -> {
                    errorHandler.proceed(effect.error) { viewState.showMessage(it) }
                }
            }
        }).connect()
        refresh()
    }

    /**
     * Resets the cursor and the last-page flag before the Refresh action, so the next load starts
     * from the beginning.
     */
    fun refresh() {
        items.clear()
        lastTransactionId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Refresh)
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onSortingClicked(type: SortConditionType, direction: SortDirectionType) {
        sort = LsrSort(type.name, direction.name)
        refresh()
    }

    internal fun loadNewPage(page: Int) {
        if (!isLastPage) {
            val requestId = ++pageRequestId
            (orderInteractor.getTransactionList(lastTransactionId, sort)
                .subscribe({
                    if (requestId != pageRequestId) return@subscribe
                    this.isLastPage = it.isLastPage

                    items.addAll(it.items ?: ArrayList())
                    // This is the cursor for the next request: the id of the last item collected
                    // so far, or null if there is none.
                    lastTransactionId = items.lastOrNull()?.id

                    paginator.proceed(Paginator.Action.NewPage(page, it.items ?: ArrayList()))
                }, {
                    if (requestId != pageRequestId) return@subscribe
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                })).connect()
        } else {
            // Already at the end, so an empty page is reported without a request.
            paginator.proceed(Paginator.Action.NewPage(page, listOf()))
        }
    }
}
