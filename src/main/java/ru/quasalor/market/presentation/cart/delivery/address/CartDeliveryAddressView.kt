/*
 * View contract for the address screen; it declares no commands.
 */
package ru.quasalor.market.presentation.cart.delivery.address

import moxy.MvpView

interface CartDeliveryAddressView : MvpView {
}
