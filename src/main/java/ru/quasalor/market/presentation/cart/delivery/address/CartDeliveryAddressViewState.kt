/*
 * View state for the address screen; with no commands declared, it records nothing.
 */
package ru.quasalor.market.presentation.cart.delivery.address

import moxy.viewstate.MvpViewState

class `CartDeliveryAddressView$$State` : MvpViewState<CartDeliveryAddressView>(), CartDeliveryAddressView {
}
