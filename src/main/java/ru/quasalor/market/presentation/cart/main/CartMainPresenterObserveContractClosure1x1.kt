/*
 * Bound mutable reference to CartMainPresenter.currentCart, as used by ::currentCart.isInitialized
 * in observeContract; get and set cast the receiver to the presenter and read or write the field.
 */
package ru.quasalor.market.presentation.cart.main

import kotlin.jvm.internal.MutablePropertyReference0Impl

import ru.quasalor.market.entity.cart.Cart

// Bound mutable reference to CartMainPresenter.currentCart
internal class CartMainPresenterObserveContractClosure1x1(presenter: CartMainPresenter) :
    MutablePropertyReference0Impl(
        presenter,
        CartMainPresenter::class.java,
        "currentCart",
        "getCurrentCart()Lru/quasalor/market/entity/cart/Cart;",
        0
    ) {

    override fun get(): Any? = (receiver as CartMainPresenter).currentCart

    /**
     * A value that is not a Cart fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as CartMainPresenter).currentCart = value as Cart
    }
}
