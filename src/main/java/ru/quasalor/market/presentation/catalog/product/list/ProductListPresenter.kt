/*
 * Presenter for a paginated product list in one category. Init applies any filter response it was
 * given, hands paginator output to the view, turns paginator LoadPage side effects into
 * loadNewPage calls, and subscribes to cart, favorite and contract streams. Each page is fetched
 * after the last loaded product id, tagged with cart quantity and favorite state, added to items
 * and passed to the paginator. Sort, filter and contract changes go through refresh, which resets
 * the cursor and restarts paging, while cart changes patch loaded items in place through
 * ChangeItem actions.
 */
package ru.quasalor.market.presentation.catalog.product.list

import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.entity.LsrSort
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.SortConditionType
import ru.quasalor.market.entity.SortDirectionType
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.catalog.UnavailableFilter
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
class ProductListPresenter @Inject constructor(
    @ru.quasalor.market.di.ProductFilterResponse private val productFilter: Optional<ProductFilterResponse>,
    private val category: Category,
    private val accountInteractor: AccountInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler,
    internal val paginator: Paginator.Store<ProductShort>
) : BasePresenter<ProductListView>() {

    /**
     * Paging cursor: null asks for the first page, otherwise it holds the id of the last product
     * of the latest non-empty page.
     */
    internal var lastProductId: String? = null
    internal var isLastPage = false
    /**
     * Raised on each page request; a response whose captured id no longer matches is ignored, so a
     * request overtaken by a newer one cannot change the list.
     */
    private var pageRequestId = 0
    /**
     * Every product loaded since the last refresh, in load order; observeCart edits this list and
     * the paginator gets the same changes.
     */
    internal val items: MutableList<ProductShort> = mutableListOf()
    /**
     * The list starts sorted by title, ascending.
     */
    private var sort = LsrSort(SortConditionType.TITLE.name, SortDirectionType.ASC.name)
    private val productFilters = mutableListOf<ProductFilter>()
    private var unavailableFilterIds: List<UnavailableFilter> = mutableListOf()

    init {
        // Each part of a supplied filter response replaces the defaults only when it is non-null.
        if (productFilter.isPresented) {
            productFilter.get().filters?.let {
                productFilters.clear()
                productFilters.addAll(it)
            }
            productFilter.get().unavailableFilters?.let {
                unavailableFilterIds = it
            }
        }

        paginator.render = { viewState.renderPaginatorState(it) }

        // LoadPage starts a fetch for the requested page, and ErrorEvent is shown to the user
        // through errorHandler.
        paginator.sideEffects.subscribe { sideEffect ->
            when (sideEffect) {
                is Paginator.SideEffect.LoadPage -> {
                    loadNewPage(sideEffect.currentPage)
                }
                is Paginator.SideEffect.ErrorEvent -> {
                    errorHandler.proceed(sideEffect.error) { viewState.showMessage(it) }
                }
            }
        }.connect()

        observeCart()
        observeFavorites()
        observeContract()
    }

    override fun onFirstViewAttach() {
        viewState.showCategory(category)
    }

    /**
     * Cursor and last-page flag are reset before Restart, so any page load it triggers begins
     * again from the first product.
     */
    fun refresh() {
        items.clear()
        lastProductId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Restart)
        viewState.showSelectedFilter(productFilters.isNotEmpty())
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onProductClicked(product: ProductShort) {
        // The category is set on the result of copy() rather than on the listed product.
        router.navigateTo(Screens.ProductDetailsScreen(product.copy().apply { this.category = this@ProductListPresenter.category }))
    }

    fun onUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        cartInteractor.updateItemInCart(product, quantity)
            .subscribe(
                ProductListPresenterOnUpdateQuantityClickedClosure,
                ProductListPresenterOnUpdateQuantityClickedClosure2(this, product)
            ).connect()
    }

    fun onFavoriteClicked(product: ProductShort) {
        favoriteInteractor.changeFavorite(product)
            .subscribe(
                ProductListPresenterOnFavoriteClickedClosure,
                ProductListPresenterOnFavoriteClickedClosure2(this, product)
            ).connect()
    }

    /**
     * A new sort reloads the list from the first page.
     */
    fun onSortingClicked(type: SortConditionType, direction: SortDirectionType) {
        sort = LsrSort(type.name, direction.name)
        refresh()
    }

    fun onFilterClicked(target: Fragment) {
        // The filter screen gets the current filters and unavailable filters, so it opens with the
        // current selection.
        router.navigateTo(Screens.FilterScreen(category, ProductFilterResponse(productFilters, unavailableFilterIds), target))
    }

    fun onBackPressed() {
        router.exit()
    }

    internal fun loadNewPage(currentPage: Int) {
        // Once a response has reported the last page, no request is made and the paginator gets an
        // empty page for currentPage.
        if (!isLastPage) {
            val requestId = ++pageRequestId
            catalogInteractor.getProductList(category, lastProductId, productFilters, sort)
                .subscribe({
                    if (requestId != pageRequestId) return@subscribe
                    isLastPage = it.isLastPage
                    it.items?.let { items ->
                        lastProductId = items.lastOrNull()?.id ?: lastProductId
                        // mark each loaded product with its cart quantity and favorite flag
                        items.forEach {
                            // A product found in the cart gets the cart quantity as both quantity
                            // and newQuantity; any other product has its quantity cleared.
                            cartInteractor.cart.items.firstOrNull { ci -> ci.product.id == it.id }?.let { cartItem ->
                                it.quantity = cartItem.quantity
                                it.newQuantity = cartItem.quantity
                            } ?: it.clearQuantity()
                            // A product counts as favorite only if its id is among the current
                            // favorite ids.
                            favoriteInteractor.getFavoriteIds().firstOrNull { favoriteId -> favoriteId == it.id }?.let { _ ->
                                it.isFavorite = true
                            } ?: run {
                                it.isFavorite = false
                            }
                        }
                        // Here this.items is the presenter's list; items on its own is the page
                        // that just arrived.
                        this.items += items
                        paginator.proceed(
                            Paginator.Action.NewPage(
                                currentPage,
                                items
                            )
                        )
                    } ?: paginator.proceed(Paginator.Action.NewPage(currentPage, emptyList()))
                }, {
                    // Errors from overtaken requests are dropped as well, so they cannot mark the
                    // current page as failed.
                    if (requestId != pageRequestId) return@subscribe
                    errorHandler.proceed(it)
                    paginator.proceed(Paginator.Action.PageError(it))
                })
                .connect()
        } else {
            paginator.proceed(Paginator.Action.NewPage(currentPage, emptyList()))
        }
    }

    // keeps quantities of the loaded products in sync with the cart
    private fun observeCart() {
        cartInteractor.observeCart().subscribe {
            // With an empty cart, the else branch clears every loaded product whose quantity is
            // above zero.
            if (it.items.isNotEmpty()) {
                // The loop runs over copies in a new list, so replaceWhen can swap entries in
                // items while it runs.
                items.map { product -> product.copy() }
                    .forEach { product ->
                        val cartProduct = it.items.find { cp -> cp.product.id == product.id }
                        if (cartProduct != null) {
                            // The cart's product takes the listed one's place only when quantities
                            // differ; for example, listed quantity 0 and cart quantity 2 puts the
                            // cart object in, keeping hasContract, isFavorite and label from the
                            // listed product.
                            if (product.quantity != cartProduct.product.quantity) {
                                items.replaceWhen({ p -> p.id == product.id }, cartProduct.product.also { p ->
                                    p.hasContract = product.hasContract
                                    p.isFavorite = product.isFavorite
                                    p.label = product.label
                                })
                                paginator.proceed(Paginator.Action.ChangeItem(cartProduct.product))
                            }
                        } else {
                            // A product no longer in the cart is cleared and replaced only if it
                            // had a quantity; otherwise only a ChangeItem with a cleared product
                            // is sent.
                            if (product.quantity > 0) {
                                items.replaceWhen({ p -> p.id == product.id }, product.clearQuantity().copy())
                                paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))
                            } else paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))
                        }
                    }
            } else {
                items.map { product -> product.copy() }
                    .forEach { product ->
                        if (product.quantity > 0) {
                            items.replaceWhen({ p -> p.id == product.id }, product.clearQuantity().copy())
                            paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity().copy()))
                        }
                    }
            }
        }.connect()
    }

    private fun observeFavorites() {
        favoriteInteractor.observeFavoritesIds()
            .subscribe(ProductListPresenterObserveFavoritesClosure(this))
            .connect()
    }

    private fun observeContract() {
        // Each contract emission reloads the whole list from the first page.
        accountInteractor.observeContract().subscribe {
            refresh()
        }.connect()
    }

    /**
     * Null parts of the response keep the current values; the list reloads in either case.
     */
    fun applyFilter(productFilterResponse: ProductFilterResponse) {
        productFilterResponse.filters?.let {
            productFilters.clear()
            productFilters.addAll(it)
        }
        productFilterResponse.unavailableFilters?.let {
            unavailableFilterIds = it
        }
        refresh()
    }

    fun onSearchClicked() {
        router.navigateTo(Screens.SearchMainScreen)
    }
}
