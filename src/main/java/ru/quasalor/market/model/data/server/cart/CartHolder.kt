/*
 * Keeps the current cart and republishes it through a BehaviorSubject, so late subscribers get the
 * latest value.
 */
package ru.quasalor.market.model.data.server.cart

import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.quasalor.market.entity.cart.Cart
import ru.quasalor.market.model.data.server.client.ContractHolder

class CartHolder @Inject constructor(
    private val contractHolder: ContractHolder
) {

    val cartSubject: BehaviorSubject<Cart> = BehaviorSubject.create()
    lateinit var cart: Cart

    /**
     * Requires cart to have been assigned first, otherwise the lateinit read throws.
     */
    fun notifySubject() {

        cart.apply {
            // A stub current contract means none is chosen, so hasContract becomes false.
            hasContract = !contractHolder.currentContract.isStub
            cartSubject.onNext(this)
        }
    }
}
