/*
 * Shows the paged list of favorite products and keeps it in step with cart, favorite and contract
 * changes. The Paginator.Store drives loading: its LoadPage side effect calls loadNewPage.
 * loadNewPage fetches the page after lastProductId in the current sort, copies in cart quantities
 * and favorite flags, appends the page to items and reports NewPage back. items mirrors the
 * products the paginator was given, so the cart and contract observers can find products and push
 * ChangeItem updates. refresh resets the cursor state before Restart, so a new sort starts again
 * from the first page.
 */
package ru.quasalor.market.presentation.favorite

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
class FavoriteMainPresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler,
    internal val paginator: Paginator.Store<ProductShort>
) : BasePresenter<FavoriteMainView>() {

    internal var isLastPage = false
    /**
     * Each page request takes the next id. A response or error is applied only if no later request
     * has started, so an older response cannot append to a restarted list.
     */
    private var pageRequestId = 0

    internal var itemsSize = 0
    /**
     * Cursor for the next request: null asks for the first page, otherwise the id of the last
     * product received.
     */
    internal var lastProductId: String? = null

    /**
     * Local copy of every loaded product in load order, used by the observers to compare and
     * replace entries.
     */
    internal val items = mutableListOf<ProductShort>()

    private var sort = LsrSort(SortConditionType.TITLE.name, SortDirectionType.ASC.name)

    init {
        paginator.render = {
            viewState.renderPaginatorState(it)
        }

        paginator.sideEffects.subscribe() { effect ->
            when (effect) {
                is Paginator.SideEffect.LoadPage -> loadNewPage(effect.currentPage)
                is Paginator.SideEffect.ErrorEvent -> errorHandler.proceed(effect.error) {
                    viewState.showMessage(it)
                }
            }
        }.connect()

        observeCart()
        observeFavorites()
        observeContract()
    }

    /**
     * The cursor and isLastPage are reset before Restart because the load it triggers reads them;
     * otherwise the restart would continue after the old cursor or return an empty page.
     */
    fun refresh() {
        items.clear()
        lastProductId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Restart)
    }

    fun refreshWithFavorite() {
        refresh()
        // Reloads the favorite ids that loadNewPage reads when setting isFavorite on new products.
        favoriteInteractor.loadFavoriteIds()
            .subscribe(FavoriteMainPresenterRefreshWithFavoriteClosure, FavoriteMainPresenterRefreshWithFavoriteClosure2)
            .connect()
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onProductClicked(product: ProductShort) {
        router.navigateTo(Screens.ProductDetailsScreen(product.copy()))
    }

    fun onUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        cartInteractor.updateItemInCart(product, quantity)
            .subscribe(
                FavoriteMainPresenterOnUpdateQuantityClickedClosure,
                FavoriteMainPresenterOnUpdateQuantityClickedClosure2(this, product)
            ).connect()
    }

    fun onFavoriteClicked(product: ProductShort) {
        favoriteInteractor.changeFavorite(product)
            .subscribe(
                FavoriteMainPresenterOnFavoriteClickedClosure,
                FavoriteMainPresenterOnFavoriteClickedClosure2(this, product)
            )
            .connect()
    }

    fun onSortingClicked(type: SortConditionType, direction: SortDirectionType) {
        sort = LsrSort(type.name, direction.name)
        refresh()
    }

    fun onBackPressed() {
        router.exit()
    }

    internal fun loadNewPage(page: Int) {
        // Once the last page is known, no request is made, but the paginator still gets an empty
        // page for this page number.
        if (!isLastPage) {
            val requestId = ++pageRequestId
            favoriteInteractor.getFavoriteList(lastProductId, sort)
                .subscribe({ response ->
                    if (requestId != pageRequestId) return@subscribe
                    isLastPage = response.isLastPage
                    response.items?.let { list ->
                        lastProductId = list.lastOrNull()?.id ?: lastProductId
                        list.forEach { p ->
                            cartInteractor.cart.items.find { it.product.id == p.id }?.let {
                                p.quantity = it.quantity
                                p.newQuantity = it.quantity
                            } ?: run {
                                p.clearQuantity()
                            }
                            val fav = favoriteInteractor.getFavoriteIds().find { it == p.id }
                            p.isFavorite = fav != null
                        }
                        items.addAll(list)
                        paginator.proceed(Paginator.Action.NewPage(page, list))
                    } ?: run {
                        paginator.proceed(Paginator.Action.NewPage(page, emptyList()))
                    }
                }, {
                    if (requestId != pageRequestId) return@subscribe
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                })
                .connect()
        } else {
            paginator.proceed(Paginator.Action.NewPage(page, emptyList()))
        }
    }

    private fun observeCart() {
        cartInteractor.observeCart().subscribe {
            if (it.items.isNotEmpty()) {
                // The loop runs over copies in a separate list, so replaceWhen can change items
                // while it is being iterated. For example, a product at quantity 2 that the cart
                // now holds at 3 is replaced by the cart's product.
                items.map { c -> c.copy() }.forEach { product ->
                    it.items.find { i -> i.product.id == product.id }?.let { item ->
                        if (product.quantity != item.product.quantity) {
                            // The cart's product object goes into the list, but it keeps this
                            // list's hasContract, isFavorite and label values.
                            items.replaceWhen({ p ->
                                p.id == product.id
                            }, item.product.apply {
                                hasContract = product.hasContract
                                isFavorite = product.isFavorite
                                label = product.label
                            })
                            paginator.proceed(Paginator.Action.ChangeItem(item.product))
                        }
                    } ?: run {
                        // A product that is no longer in the cart is cleared only if it shows a
                        // positive quantity, but ChangeItem is sent in both cases.
                        if (product.quantity > 0.0) {
                            items.replaceWhen({ p ->
                                p.id == product.id
                            }, product.clearQuantity().copy())
                            paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))
                        } else
                            paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))

                    }
                }
            } else {
                // When the cart is empty, every product that still shows a positive quantity is
                // reset to cleared.
                items.map { c -> c.copy() }.forEach { product ->
                    if (product.quantity > 0.0) {
                        items.replaceWhen({ p ->
                            p.id == product.id
                        }, product.clearQuantity().copy())
                        paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity().copy()))
                    }
                }
            }
        }
            .connect()
    }

    private fun observeFavorites() {
        favoriteInteractor.observeFavoritesIds()
            .subscribe(FavoriteMainPresenterObserveFavoritesClosure(this))
            .connect()
    }

    private fun observeContract() {
        // Each contract emission sets hasContract to the opposite of isStub on every loaded
        // product and republishes each one.
        accountInteractor.observeContract().subscribe {
            items.map { c -> c.copy() }
                .map { product -> product.apply { hasContract = !it.isStub } }
                .forEach { product ->
                    items.replaceWhen({ p ->
                        p.id == product.id
                    }, product)
                    paginator.proceed(Paginator.Action.ChangeItem(product))
                }
        }.connect()
    }
}
