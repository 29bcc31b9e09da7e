/*
 * Drives the paged promotion list. User actions become paginator actions, and the paginator's
 * LoadPage side effect starts a cursor-based fetch from the interactor. The result goes back to
 * the paginator as NewPage or PageError, and the paginator renders its state to the view. The
 * cursor, the last-page flag and the request counter live here, and refresh() resets the first
 * two.
 */
package ru.quasalor.market.presentation.catalog.promotion.list

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.interactor.PromotionInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.presentation._global.Paginator

@InjectViewState
class PromotionListPresenter @Inject constructor(
    private val promotionInteractor: PromotionInteractor,
    private val router: FlowRouter,
    private val paginator: Paginator.Store<Promotion>,
    private val errorHandler: ErrorHandler
) : BasePresenter<PromotionListView>()
{
    private val items = mutableListOf<Promotion>()
    /**
     * Cursor passed to the interactor: the id of the last promotion received so far, or null to
     * start from the beginning.
     */
    private var lastPromoId: String? = null
    private var isLastPage = false
    /**
     * Tags each fetch so that only the response of the newest fetch is applied.
     */
    private var pageRequestId = 0

    /**
     * The render and side-effect hooks are set up before refresh(), so the output of the first
     * Restart reaches both the view and the fetch logic.
     */
    init {
        // PAGINATOR EFFECTS
        paginator.render = {
            viewState.renderPaginatorState(it)
        }

        paginator.sideEffects.subscribe {
            when (it) {
                is Paginator.SideEffect.LoadPage -> loadNewPage(it.currentPage)
                is Paginator.SideEffect.ErrorEvent -> errorHandler.proceed(it.error) { message -> viewState.showMessage(message) }
            }
        }.connect()


        // START
        refresh()
    }

    // System
    fun onBackPressed() {
        router.exit()
    }

    // Interaction
    fun onPromotionClicked(item: Promotion) {
        router.navigateTo(Screens.PromotionScreen(item))
    }

    // UI events
    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun refresh() {
        items.clear()
        lastPromoId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Restart)
    }

    private fun loadNewPage(page: Int) {
        if(!isLastPage) {
            // Example: fetch 1 is in flight and a refresh brings control here again with tag 2.
            // When response 1 arrives, 1 != 2, so it is dropped.
            val requestId = ++pageRequestId
            promotionInteractor.getPromotionList(lastPromoId).subscribe(
                { it ->
                    if (requestId != pageRequestId) return@subscribe
                    isLastPage = it.isLastPage

                    it.items?.let { newItems ->
                        lastPromoId = newItems.lastOrNull()?.id ?: lastPromoId

                        items.addAll(newItems)
                        paginator.proceed(Paginator.Action.NewPage(page, newItems))
                    } ?: paginator.proceed(Paginator.Action.NewPage(page, listOf()))
                },
                {
                    if (requestId != pageRequestId) return@subscribe
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                }
            ).connect()
        }
        else{
            // Once the server has reported the last page, any later load finishes with an empty
            // page and makes no request.
            paginator.proceed(Paginator.Action.NewPage(page, listOf()))
        }
    }

}
