/*
 * Links the fragment's presenter field to Moxy. It reports a single field, gets the presenter from
 * the fragment's providePresenter, and assigns the instance back to the fragment.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point.map

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.cart.delivery.pickup.point.map.CartDeliveryPickupPointMapPresenter

class `CartDeliveryPickupPointMapFragment$$PresentersBinder` :
    moxy.PresenterBinder<CartDeliveryPickupPointMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CartDeliveryPickupPointMapFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder :
        PresenterField<CartDeliveryPickupPointMapFragment>(
            "presenter",
            null,
            CartDeliveryPickupPointMapPresenter::class.java
        ) {
        override fun bind(
            target: CartDeliveryPickupPointMapFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because the field was declared with
            // CartDeliveryPickupPointMapPresenter as its presenter class.
            target.presenter = presenter as CartDeliveryPickupPointMapPresenter
        }

        override fun providePresenter(delegateProvider: CartDeliveryPickupPointMapFragment): MvpPresenter<*> {
            // This delegates to the fragment, so the instance is resolved from the fragment's
            // scope.
            return delegateProvider.providePresenter()
        }
    }

}
