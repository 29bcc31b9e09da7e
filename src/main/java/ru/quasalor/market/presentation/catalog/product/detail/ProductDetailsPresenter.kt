/*
 * Drives the product details screen: on first attach it loads the full product, then keeps the
 * favorite flag, contract flag and suggestion list in step with the cart, account and favorite
 * streams. User actions toggle favorites, change cart quantities, open the quantity dialog or
 * navigate through the flow router. The state shared between handlers is productShort, productFull
 * and suggestionItems. productFull is only assigned after a successful load, and the observers
 * that read it are started from that same success handler. Each subscription is handed to
 * connect().
 */
package ru.quasalor.market.presentation.catalog.product.detail

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.catalog.clearQuantity
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.interactor.FavoriteInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.replaceWhen

@InjectViewState
class ProductDetailsPresenter @Inject constructor(
    internal var productShort: ProductShort,
    private val accountInteractor: AccountInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val favoriteInteractor: FavoriteInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler
) : BasePresenter<ProductDetailsView>() {

    /**
     * Assigned only in the load success handler, so reading it earlier, for example from the
     * quantity dialog, throws UninitializedPropertyAccessException.
     */
    internal lateinit var productFull: ProductFull
    /**
     * Suggestions shown by the view. Their flags are changed in place by setupSuggestionItems and
     * observeContract, while observeFavorites swaps whole entries.
     */
    internal val suggestionItems = mutableListOf<ProductShort>()

    override fun onFirstViewAttach() {
        loadProductFull()
    }

    fun onFavoriteClicked() {
        // The progress flag is turned on before subscribing and turned off on both the success
        // path and the error path.
        viewState.showChangeFavoriteProgress(true)
        favoriteInteractor
            .changeFavorite(productShort)
            .subscribe(
                { viewState.showChangeFavoriteProgress(false) },
                {
                    viewState.showChangeFavoriteProgress(false)
                    errorHandler.proceed(it) { msg -> viewState.showMessage(msg) }
                }
            )
            .connect()
    }

    fun onRetryLoadProductFullClicked() {
        loadProductFull()
    }

    /**
     * The success and error handlers are separate callback objects, and the error one is given
     * this presenter and the product.
     */
    fun onUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        cartInteractor
            .updateItemInCart(product, quantity)
            .subscribe(
                ProductDetailsPresenterOnUpdateQuantityClickedClosure,
                ProductDetailsPresenterOnUpdateQuantityClickedClosure2(this, product)
            )
            .connect()
    }

    fun onSuggestionsProductClicked(product: ProductShort) {
        router.navigateTo(Screens.ProductDetailsScreen(product.copy()))
    }

    fun onSuggestionsUpdateQuantityClicked(product: ProductShort, quantity: Double) {
        cartInteractor
            .updateItemInCart(product, quantity)
            .subscribe(
                ProductDetailsPresenterOnSuggestionsUpdateQuantityClickedClosure,
                ProductDetailsPresenterOnSuggestionsUpdateQuantityClickedClosure2(this, product)
            )
            .connect()
    }

    fun onSuggestionsFavoriteClicked(product: ProductShort) {
        favoriteInteractor
            .changeFavorite(product)
            .subscribe({}, ProductDetailsPresenterOnSuggestionsFavoriteClickedClosure2(this))
            .connect()
    }

    fun onCertificateClicked(url: String) {
        router.navigateTo(Screens.ExternalScreen(url))
    }

    /**
     * With no argument, it falls back to the screen's own product.
     */
    fun onShowChangeQuantityDialogClicked(product: ProductShort? = null) {
        viewState.showChangeQuantityDialog(product ?: productShort, productFull)
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Before each load, any error view is cleared and progress is shown. doAfterTerminate hides
     * progress after either success or failure.
     */
    private fun loadProductFull() {
        catalogInteractor
            .getProductFull(productShort)
            .doOnSubscribe { viewState.showLoadFullProductError(false) }
            .doOnSubscribe { viewState.showLoadFullProductProgress(true) }
            .doAfterTerminate { viewState.showLoadFullProductProgress(false) }
            .subscribe(
                {
                    productFull = it
                    viewState.showProductFull(it)

                    // Clearing before addAll keeps a repeated load from piling up duplicate
                    // suggestions.
                    suggestionItems.clear()
                    suggestionItems.addAll(it.suggestions)
                    setupSuggestionItems()

                    // These observers start only after productFull is set, because observeContract
                    // reads and writes it.
                    subscribeToCart()
                    observeContract()
                    observeFavorites()
                },
                {
                    viewState.showLoadFullProductError(true)
                    errorHandler.proceed(it, viewState::showMessage)
                }
            )
            .connect()
    }

    private fun setupSuggestionItems() {
        if (suggestionItems.isNotEmpty()) {
            suggestionItems.forEach { suggestion ->
                val cartItem = cartInteractor.cart.items.find { it.product.id == suggestion.id }
                if (cartItem != null) {
                    suggestion.quantity = cartItem.quantity
                    suggestion.newQuantity = cartItem.quantity
                } else {
                    suggestion.clearQuantity()
                }
                // The favorite flag is recomputed from the current favorite ids on every pass, not
                // kept from the loaded data.
                suggestion.isFavorite = favoriteInteractor.getFavoriteIds().any { id -> id == suggestion.id }
            }
            viewState.showSuggestions(suggestionItems)
        } else {
            viewState.hideSuggestions()
        }
    }

    private fun subscribeToCart() {
        cartInteractor
            .observeCart()
            .subscribe(ProductDetailsPresenterSubscribeToCartClosure(this))
            .connect()
    }

    private fun observeContract() {
        accountInteractor
            .observeContract()
            .subscribe {
                // A stub contract means there is no contract, so equal flags are out of sync
                if (it.isStub == productFull.hasContract) {
                    productFull.hasContract = !it.isStub
                    if (suggestionItems.isNotEmpty()) {
                        // map sets the flag on each existing suggestion and returns the same
                        // objects, so suggestionItems itself is updated.
                        val mapped = suggestionItems.map { suggestion ->
                            suggestion.hasContract = !it.isStub
                            suggestion
                        }
                        viewState.showSuggestions(mapped)
                    } else {
                        viewState.hideSuggestions()
                    }
                    viewState.showProductFull(productFull)
                }
            }
            .connect()
    }

    private fun observeFavorites() {
        favoriteInteractor
            .observeFavoritesIds()
            .subscribe {
                // The main product is a favorite exactly when its id is among the emitted ids.
                // showFavorite runs on every emission, even when the flag did not change.
                if (it.find { id -> id == productShort.id } != null) {
                    if (!productShort.isFavorite) {
                        productShort.isFavorite = true
                    }
                } else {
                    if (productShort.isFavorite) {
                        productShort.isFavorite = false
                    }
                }
                viewState.showFavorite(productShort.isFavorite)
                // This walks over copies, so a changed copy is passed to replaceWhen keyed on id
                // rather than editing the shown object. The suggestions are re-sent once for each
                // changed item: with ids [3], a non-favorite 3 and a favorite 4 both flip and
                // cause two showSuggestions calls.
                suggestionItems.map { product -> product.copy() }.forEach { mapped ->
                    if (it.find { id -> id == mapped.id } != null) {
                        if (!mapped.isFavorite) {
                            mapped.isFavorite = true
                            suggestionItems.replaceWhen({ it.id == mapped.id }, mapped)
                            viewState.showSuggestions(suggestionItems)
                        }
                    } else {
                        if (mapped.isFavorite) {
                            mapped.isFavorite = false
                            suggestionItems.replaceWhen({ it.id == mapped.id }, mapped)
                            viewState.showSuggestions(suggestionItems)
                        }
                    }
                }
            }
            .connect()
    }
}
