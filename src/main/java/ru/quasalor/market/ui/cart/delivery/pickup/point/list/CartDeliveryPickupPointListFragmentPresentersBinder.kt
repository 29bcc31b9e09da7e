/*
 * Links the fragment's presenter property to Moxy. getPresenterFields returns a list holding one
 * field descriptor. That descriptor's providePresenter delegates to the fragment's own
 * providePresenter, and bind writes the resulting instance into target.presenter.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point.list

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.cart.delivery.pickup.point.list.CartDeliveryPickupPointListPresenter

class `CartDeliveryPickupPointListFragment$$PresentersBinder` :
    moxy.PresenterBinder<CartDeliveryPickupPointListFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CartDeliveryPickupPointListFragment>> {
        return ArrayList<PresenterField<in CartDeliveryPickupPointListFragment>>(1).apply {
            add(PresenterBinder())
        }
    }

    /**
     * Describes the single presenter field under the name "presenter", typed as
     * CartDeliveryPickupPointListPresenter.
     */
    inner class PresenterBinder : PresenterField<CartDeliveryPickupPointListFragment>("presenter", null,
        CartDeliveryPickupPointListPresenter::class.java) {
        override fun bind(target: CartDeliveryPickupPointListFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if a presenter of any other type is
            // passed in.
            target.presenter = presenter as CartDeliveryPickupPointListPresenter
        }

        override fun providePresenter(target: CartDeliveryPickupPointListFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
