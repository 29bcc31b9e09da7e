/*
 * Declares no members of its own, so the address screen gets only what BasePresenter supplies.
 */
package ru.quasalor.market.presentation.cart.delivery.address

import moxy.InjectViewState
import ru.quasalor.market.presentation._global.BasePresenter
import javax.inject.Inject

@InjectViewState
class CartDeliveryAddressPresenter @Inject constructor() : BasePresenter<CartDeliveryAddressView>() {
}
