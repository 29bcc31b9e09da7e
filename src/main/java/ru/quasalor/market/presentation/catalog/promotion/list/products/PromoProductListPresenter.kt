/*
 * Runs the product list of one promotion. The paginator's LoadPage side effect calls loadNewPage,
 * which fetches products after lastProductId, sets each one's cart quantity and favorite flag,
 * adds them to items and passes the page back to the paginator, whose render callback draws it.
 * Streams for the cart, favorites and contract are subscribed in init: cart changes patch items
 * and send ChangeItem, and contract changes call refresh. refresh resets the shared cursor state
 * (items, lastProductId, isLastPage), and pageRequestId makes sure only the newest request applies
 * its result.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.catalog.clearQuantity
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.interactor.FavoriteInteractor
import ru.quasalor.market.model.interactor.PromotionInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.presentation._global.Paginator
import ru.quasalor.market.util.replaceWhen

@InjectViewState
class PromoProductListPresenter @Inject constructor(
    private val promotion: Promotion,
    private val accountInteractor: AccountInteractor,
    private val promotionInteractor: PromotionInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler,
    internal val paginator: Paginator.Store<ProductShort>,
) : BasePresenter<PromoProductListView>() {

    /**
     * Set from each response. Once true, loadNewPage sends no request and reports an empty page.
     */
    internal var isLastPage: Boolean = false
    /**
     * Raised by one for each request. A callback whose captured id differs from the current value
     * returns early, so an older response cannot overwrite newer state.
     */
    private var pageRequestId = 0
    /**
     * Id of the last product received, sent as the cursor for the next request. It is null after
     * refresh, and an empty page leaves it unchanged.
     */
    internal var lastProductId: String? = null
    /**
     * All products loaded so far. observeCart compares these against the cart and replaces entries
     * in this list.
     */
    internal val items = mutableListOf<ProductShort>()

    init {
        // Every paginator state is passed straight to the view.
        paginator.render = { state ->
            viewState.renderPaginatorState(state)
        }
        (
            paginator.sideEffects.subscribe { sideEffect ->
                when (sideEffect) {
                    is Paginator.SideEffect.LoadPage -> loadNewPage(sideEffect.currentPage)
                    is Paginator.SideEffect.ErrorEvent -> errorHandler.proceed(sideEffect.error) {
                        // Shows the message that the error handler produces for a failed paginator
                        // event.
                        viewState.showMessage(it)
                    }
                }
            }
        ).connect()
        // These subscriptions start when the presenter is built, before any view is attached.
        observeCart()
        observeFavorites()
        observeContract()
    }

    override fun onFirstViewAttach() {
        viewState.showPromo(promotion)
    }

    /**
     * The cursor is reset before Restart, so the reload it causes starts with no cursor and with
     * isLastPage false.
     */
    fun refresh() {
        items.clear()
        lastProductId = null
        isLastPage = false
        paginator.proceed(Paginator.Action.Restart)
    }

    fun loadNextPage() {
        paginator.proceed(Paginator.Action.LoadMore)
    }

    fun onProductClicked(product: ProductShort) {
        // Passes a copy of the product rather than the instance held in items.
        router.navigateTo(Screens.ProductDetailsScreen(product.copy()))
    }

    fun onUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        (
            cartInteractor.updateItemInCart(product, quantity)
                .subscribe(
                    PromoProductListPresenterOnUpdateQuantityClickedClosure,
                    PromoProductListPresenterOnUpdateQuantityClickedClosure2(this, product)
                )
        ).connect()
    }

    fun onFavoriteClicked(product: ProductShort) {
        (
            favoriteInteractor.changeFavorite(product).subscribe(
                PromoProductListPresenterOnFavoriteClickedClosure,
                PromoProductListPresenterOnFavoriteClickedClosure2(this, product)
            )
        ).connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The request depends only on lastProductId. page is only echoed back in NewPage so the
     * paginator can match the result to its request.
     */
    internal fun loadNewPage(page: Int) {
        if (!isLastPage) {
            val requestId = ++pageRequestId
            (
                promotionInteractor.getProductsInPromotionList(promotion.id, lastProductId)
                    .subscribe(
                        { promo ->

                            if (requestId != pageRequestId) return@subscribe
                            // Taken from the response before its items are processed, so the next
                            // LoadMore can skip the request.
                            isLastPage = promo.isLastPage

                            // A null items list is reported as an empty page.
                            promo.items?.let { list ->

                                lastProductId = list.lastOrNull()?.id ?: lastProductId

                                // Этот блок проверит наличие товара в корзине, и обновит его остаток, если такой товар имеется
                                list.forEach { productShort ->
                                    val item = cartInteractor.cart.items
                                        .firstOrNull { it.product.id == productShort.id }
                                    // A product found in the cart gets the cart's quantity as both
                                    // quantity and newQuantity. For example, a cart quantity of 3
                                    // sets both fields to 3.
                                    if (item != null) {
                                        productShort.quantity = item.quantity
                                        productShort.newQuantity = item.quantity
                                    } else {
                                        productShort.clearQuantity()
                                    }
                                    // The current favorite ids are read again for each product in
                                    // the page.
                                    productShort.isFavorite =
                                        favoriteInteractor.getFavoriteIds().any { it == productShort.id }
                                }

                                items.addAll(list)

                                // Items are added to items before the paginator gets the page, so
                                // cart updates that follow can find them.
                                paginator.proceed(Paginator.Action.NewPage(page, list))
                            } ?: paginator.proceed(Paginator.Action.NewPage(page, emptyList()))
                        },
                        {
                            // A stale failure is ignored, just like a stale success.
                            if (requestId != pageRequestId) return@subscribe
                            errorHandler.proceed(it)
                            paginator.proceed(Paginator.Action.PageError(it))
                        }
                    )
            ).connect()
        } else {
            // When the last page has already been reached, the paginator's request is answered at
            // once with an empty page.
            paginator.proceed(Paginator.Action.NewPage(page, emptyList()))
        }
    }

    private fun observeCart() {
        (
            cartInteractor.observeCart()
                .subscribe { cart ->
                    if (cart.items.isNotEmpty()) {
                        // Loops over copies, so replacing entries in items does not change the
                        // objects being compared.
                        val existProductsCopy = items.map { it.copy() }
                        existProductsCopy.forEach { product ->
                            val cartItem = cart.items.firstOrNull { it.product.id == product.id }
                            if (cartItem != null) {
                                // The list is changed only when quantities differ. For example,
                                // with A at 2 in the list and 3 in the cart, items gets the cart's
                                // product, which keeps the list's hasContract, isFavorite and
                                // label.
                                if (product.quantity != cartItem.product.quantity) {
                                    val cartProduct = cartItem.product
                                    cartProduct.hasContract = product.hasContract
                                    cartProduct.isFavorite = product.isFavorite
                                    cartProduct.label = product.label
                                    items.replaceWhen(
                                        predicate = { it.id == product.id },
                                        item = cartProduct
                                    )
                                    paginator.proceed(Paginator.Action.ChangeItem(cartItem.product))
                                }
                            } else {
                                // The product is no longer in the cart. If it still shows a
                                // positive quantity, its entry is replaced by a copy with the
                                // quantity cleared.
                                if (product.quantity > 0) {
                                    items.replaceWhen(
                                        predicate = { it.id == product.id },
                                        item = product.clearQuantity().copy()
                                    )
                                    paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))
                                } else {
                                    // ChangeItem is still sent when the quantity is already zero.
                                    paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity()))
                                }
                            }
                        }
                    } else {
                        // An empty cart clears every product with a positive quantity. Products
                        // already at zero send no action.
                        val existProductsCopy = items.map { it.copy() }
                        existProductsCopy.forEach { product ->
                            if (product.quantity > 0) {
                                items.replaceWhen(
                                    predicate = { it.id == product.id },
                                    item = product.clearQuantity().copy()
                                )
                                paginator.proceed(Paginator.Action.ChangeItem(product.clearQuantity().copy()))
                            }
                        }
                    }
                }
        ).connect()
    }

    private fun observeFavorites() {
        (
            favoriteInteractor.observeFavoritesIds()
                .subscribe(PromoProductListPresenterObserveFavoritesClosure(this))
        ).connect()
    }

    private fun observeContract() {
        (
            accountInteractor.observeContract()
                .subscribe {
                    // Any contract emission reloads the list from the first page.
                    refresh()
                }
        ).connect()
    }
}
