/*
 * Lets Moxy manage the fragment's `presenter` field. The binder reports this one field. Moxy uses
 * it to get a presenter from the fragment's `providePresenter` and then assigns that presenter
 * back to the fragment.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.cart.delivery.pickup.point.CartDeliveryPickupPointPresenter

class `CartDeliveryPickupPointFragment$$PresentersBinder` :
    moxy.PresenterBinder<CartDeliveryPickupPointFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CartDeliveryPickupPointFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<CartDeliveryPickupPointFragment>("presenter", null, CartDeliveryPickupPointPresenter::class.java) {
        override fun bind(
            fragment: CartDeliveryPickupPointFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes a presenter of another class.
            fragment.presenter = presenter as CartDeliveryPickupPointPresenter
        }

        override fun providePresenter(fragment: CartDeliveryPickupPointFragment): CartDeliveryPickupPointPresenter =
            fragment.providePresenter()
    }
}
