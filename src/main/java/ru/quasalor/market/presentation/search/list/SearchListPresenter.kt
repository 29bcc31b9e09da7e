/*
 * Runs a paginated product search for one fixed query string. The paginator's LoadPage side effect
 * calls loadNewPage, which asks catalogInteractor for the page after lastProductId using the
 * current sort. Each result gets its cart quantity and favorite flag before it is appended to
 * items and passed to the paginator. Cart emissions rewrite matching entries in items and push
 * ChangeItem actions. A sort change or a contract emission calls refresh, which resets the shared
 * cursor state and restarts paging; pageRequestId makes responses from superseded requests get
 * ignored.
 */
package ru.quasalor.market.presentation.search.list

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.catalog.clearQuantity
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.interactor.FavoriteInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

@InjectViewState
class SearchListPresenter @Inject constructor(
    private val search: String,
    private val accountInteractor: AccountInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler,
    internal val paginator: Paginator.Store<ProductShort>,
) : BasePresenter<SearchListView>() {

    /**
     * Local copy of every loaded product in load order; observeCart looks up and replaces entries
     * here, and refresh empties it.
     */
    internal val items: MutableList<ProductShort> = mutableListOf()

    /**
     * Paging cursor: the id of the last product of the most recent non-empty page, or null to
     * start from the beginning.
     */
    internal var lastProductId: String? = null
    /**
     * Sort condition and direction are stored as enum names; the default is title ascending.
     */
    private var sort: LsrSort = LsrSort(SortConditionType.TITLE.name, SortDirectionType.ASC.name)
    /**
     * Once set, loadNewPage sends no more requests and answers every load with an empty page.
     */
    internal var isLastPage: Boolean = false
    /**
     * Each request captures its own number, so a late response from an older request is dropped;
     * for example, request 1 is pending, refresh starts request 2, and request 1's result is
     * ignored because 1 != 2.
     */
    private var pageRequestId = 0

    init {
        paginator.render = { viewState.renderPaginatorState(it) }
        paginator.sideEffects
            .subscribe {
                when (it) {
                    is Paginator.SideEffect.LoadPage -> loadNewPage(it.currentPage)
                    is Paginator.SideEffect.ErrorEvent -> errorHandler.proceed(it.error) { message -> viewState.showMessage(message) }
                }
            }
            .connect()
        // These subscriptions are made once and last as long as the presenter.
        observeCart()
        observeFavorites()
        observeContract()
    }

    fun refresh() {
        // The cursor and the last-page flag must be reset before Restart; otherwise loading would
        // resume after the old cursor or return only empty pages.
        items.clear()
        lastProductId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Restart)
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onProductClicked(product: ProductShort) {
        // The screen gets a copy, so the instance held in items is not shared with it.
        router.navigateTo(Screens.ProductDetailsScreen(product.copy()))
    }

    fun onUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        cartInteractor
            .updateItemInCart(product, quantity)
            .subscribe(
                SearchListPresenterOnUpdateQuantityClickedClosure,
                SearchListPresenterOnUpdateQuantityClickedClosure2(this, product)
            )
            .connect()
    }

    fun onFavoriteClicked(product: ProductShort) {
        favoriteInteractor
            .changeFavorite(product)
            .subscribe(
                SearchListPresenterOnFavoriteClickedClosure,
                SearchListPresenterOnFavoriteClickedClosure2(this, product)
            )
            .connect()
    }

    fun onSortingClicked(type: SortConditionType, direction: SortDirectionType) {
        sort = LsrSort(type.name, direction.name)
        // A new sort makes the old cursor meaningless, so the list reloads from the start.
        refresh()
    }

    fun onBackPressed() {
        router.exit()
    }

    internal fun loadNewPage(page: Int) {
        if (!isLastPage) {
            val requestId = ++pageRequestId
            catalogInteractor.searchProducts(search, lastProductId, sort)
                .subscribe({
                    if (requestId != pageRequestId) return@subscribe
                    isLastPage = it.isLastPage
                    if (!it.items.isNullOrEmpty()) {
                        lastProductId = it.items.last().id
                        for (dto in it.items) {
                            // Products found in the cart take their quantity as both quantity and
                            // newQuantity; all others have their quantity cleared.
                            cartInteractor.cart.items.find { cartItem -> cartItem.product.id == dto.id }
                                ?.let { cartItem ->
                                    dto.quantity = cartItem.quantity
                                    dto.newQuantity = cartItem.quantity
                                }
                                ?: dto.clearQuantity()
                            dto.isFavorite = favoriteInteractor.getFavoriteIds().find { id -> id == dto.id } != null
                        }
                        items.addAll(it.items)
                        // An empty result is still reported as a page, so the paginator can finish
                        // its load.
                        paginator.proceed(Paginator.Action.NewPage(page, it.items))
                    } else {
                        paginator.proceed(Paginator.Action.NewPage(page, listOf()))
                    }
                    // A missing total is shown as 0.
                    it.total?.let { count -> viewState.showCount(count) }
                        ?: viewState.showCount(0)
                }, {
                    if (requestId != pageRequestId) return@subscribe
                    viewState.showCount(0)
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                })
                .connect()
        } else {
            // After the last page no request is made, and the load gets an empty page at once.
            paginator.proceed(Paginator.Action.NewPage(page, listOf()))
        }
    }

    private fun observeCart() {
        cartInteractor.observeCart()
            .subscribe { cart ->
                if (cart.items.isNotEmpty()) {
                    // The loop runs over copies, so replaceWhen can swap elements of items safely
                    // while it iterates.
                    items.map { it.copy() }.forEach { dto ->
                        cart.items.find { cartItem -> cartItem.product.id == dto.id }
                            ?.let { cartItem ->
                                if (dto.quantity != cartItem.product.quantity) {
                                    val item = cartItem.product
                                    item.hasContract = dto.hasContract
                                    item.isFavorite = dto.isFavorite
                                    item.label = dto.label
                                    items.replaceWhen({ it.id == dto.id }, item)
                                    paginator.proceed(Paginator.Action.ChangeItem(cartItem.product))
                                }
                            }
                            ?: if (dto.quantity > 0) {
                                items.replaceWhen({ it.id == dto.id }, dto.clearQuantity().copy())
                                paginator.proceed(Paginator.Action.ChangeItem(dto.clearQuantity()))
                            } else {
                                paginator.proceed(Paginator.Action.ChangeItem(dto.clearQuantity()))
                            }
                    }
                } else {
                    // With an empty cart, every listed product whose quantity is above 0 is reset.
                    items.map { it.copy() }.forEach { dto ->
                        if (dto.quantity > 0) {
                            items.replaceWhen({ it.id == dto.id }, dto.clearQuantity().copy())
                            paginator.proceed(Paginator.Action.ChangeItem(dto.clearQuantity().copy()))
                        }
                    }
                }
            }
            .connect()
    }

    private fun observeFavorites() {
        favoriteInteractor.observeFavoritesIds()
            .subscribe(SearchListPresenterObserveFavoritesClosure(this))
            .connect()
    }

    private fun observeContract() {
        // Any contract emission reloads the list from the first page.
        accountInteractor.observeContract()
            .subscribe { refresh() }
            .connect()
    }


}
