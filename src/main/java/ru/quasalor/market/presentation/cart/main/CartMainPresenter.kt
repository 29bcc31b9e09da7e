/*
 * Drives the cart screen: it shows each emitted cart, reloads the cart on every region change, and
 * resets the contract flag on the stored cart. Subscriptions start in onFirstViewAttach. A
 * contract emitted before the first cart arrives is dropped. Errors go through ErrorHandler to
 * showMessage.
 */
package ru.quasalor.market.presentation.cart.main

import javax.inject.Inject

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.entity.cart.CartItem
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.model.interactor.AccountInteractor
import ru.quasalor.market.model.interactor.CartInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import timber.log.Timber

class CartMainPresenter @Inject constructor(
    private val accountInteractor: AccountInteractor,
    private val cartInteractor: CartInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<CartMainView>() {

    /**
     * Set only by the cart observer; the contract and add-to-cart handlers read it.
     */
    internal lateinit var currentCart: Cart

    override fun onFirstViewAttach() {
        observeCart()
        observeContract()
        observeRegion()
    }

    private fun observeCart() {
        cartInteractor.observeCart()
            .subscribe {
                currentCart = it
                viewState.showCart(it)

                // A null suggestions field hides the suggestions block; any other value shows it
                // from the same cart.
                if (it.suggestions != null) {
                    viewState.showSuggestions(it)
                } else {
                    viewState.hideSuggestions()
                }
            }
            .connect()
    }
    private fun observeRegion() {
        accountInteractor.observeRegion()
            .switchMapCompletable {
                // A failed load is reported and then completed, so the region stream survives and
                // the next region still reloads. switchMapCompletable cancels a load still running
                // when a newer region arrives.
                cartInteractor.loadCart()
                    .doOnError { error -> errorHandler.proceed(error) { viewState.showMessage(it) } }
                    .onErrorComplete()
            }
            .subscribe({}, { Timber.e(it) })
            .connect()
    }

    private fun observeContract() {
        accountInteractor.observeContract()
            .subscribe {
                // Guards against a contract arriving before any cart has been stored.
                if (::currentCart.isInitialized) {
                    // Changes the stored cart in place and shows it again; hasContract is true
                    // unless the contract is a stub.
                    viewState.showCart(currentCart.apply { hasContract = !it.isStub })
                }
            }
            .connect()
    }

    fun onShowProductClicked(cartItem: CartItem) {
        router.navigateTo(Screens.ProductDetailsScreen(cartItem.product, true))
    }

    fun onShowProductClicked(product: ProductShort) {
        router.navigateTo(Screens.ProductDetailsScreen(product, true))
    }

    fun onDeleteProductClicked(cartItem: CartItem) {
        cartInteractor.removeItemFromCart(cartItem.product.id)
            .subscribe({}, { errorHandler.proceed(it) { viewState.showMessage(it) } })
            .connect()
    }

    fun onCreateOrderClicked() {
        router.startFlow(Screens.CartDeliveryMainScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onAddToCartClicked(product: ProductShort, quantity: Double) {
        cartInteractor.updateItemInCart(product, quantity)
            .subscribe({}, {
                // On failure the suggestions are redrawn from the last stored cart before the
                // error is reported.
                viewState.showSuggestions(currentCart)
                errorHandler.proceed(it) { viewState.showMessage(it) } })
            .connect()
    }
}
