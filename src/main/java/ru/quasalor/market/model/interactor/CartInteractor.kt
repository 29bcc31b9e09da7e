/*
 * Runs cart requests against the RPC API and keeps the shared CartHolder current. Each request
 * sends the bearer token from AuthHolder and turns the response into a Cart. The Cart is then
 * stored in the holder and the holder is notified, so observeCart subscribers see the change.
 * Requests run on the io scheduler and results arrive on the ui scheduler, and the returned
 * Completables do nothing until subscribed.
 */
package ru.quasalor.market.model.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.cart.CartHolder
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.system.SchedulersProvider

class CartInteractor @Inject constructor(private val cartHolder: CartHolder,
                                         private val authHolder: AuthHolder,
                                         private val api: LsrApi,
                                         private val schedulers: SchedulersProvider) {

    /**
     * Reads the holder's current cart directly, without making a request.
     */
    val cart: Cart get() = cartHolder.cart

    fun observeCart(): Observable<Cart> = cartHolder.cartSubject
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    fun loadCart(): Completable = api.rpcRequest(LsrRpcRequest(
            method = "GetCart",
            parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
    ))
            .map {
                // A response with no data becomes a cart with an empty item list rather than an
                // error; otherwise a null conversion result throws at the !! and fails the
                // Completable.
                if (it.data == null) Cart("1", null, ArrayList(), null, 0L)
                else it.mutate<Cart>(Cart::class.java)!!
            }
            .doOnSuccess {
                // The cart is stored before notifySubject, so the holder already has it when
                // observers are told.
                cartHolder.cart = it
                cartHolder.notifySubject()
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())


    /**
     * The exact comparison sends only 0.0 to RemoveCartItem: quantity 0.0 removes the product,
     * while 2.5 sends AddCartItem with quantity 2.5 and the response is read as the whole cart.
     */
    fun updateItemInCart(productShort: ProductShort, quantity: Double): Completable = if (quantity == 0.0) {
        removeItemFromCart(productShort.id)
    } else api.rpcRequest(LsrRpcRequest(
            method = "AddCartItem",
            data = mapOf("productId" to productShort.id, "quantity" to quantity),
            parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
    ))
            .map {
                if (it.data == null) Cart("1", null, ArrayList(), null, 0L)
                else it.mutate<Cart>(Cart::class.java)!!
            }
            .doOnSuccess {
                // Unlike loadCart, this sets both quantity fields on each item's product to the
                // item's quantity, so the products carry the returned counts.
                it.items.forEach { item ->
                    item.product.newQuantity = item.quantity
                    item.product.quantity = item.quantity
                }
                cartHolder.cart = it
                cartHolder.notifySubject()
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())


    fun removeItemFromCart(productId: String): Completable = api.rpcRequest(LsrRpcRequest(
            method = "RemoveCartItem",
            data = mapOf("productId" to productId),
            parameters = mapOf("Authorization" to "Bearer ${authHolder.token}")
    ))
            .map {
                if (it.data == null) Cart("1", null, ArrayList(), null, 0L)
                else it.mutate<Cart>(Cart::class.java)!!
            }
            .doOnSuccess {
                it.items.forEach { item ->
                    item.product.newQuantity = item.quantity
                    item.product.quantity = item.quantity
                }
                cartHolder.cart = it
                cartHolder.notifySubject()
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

}
