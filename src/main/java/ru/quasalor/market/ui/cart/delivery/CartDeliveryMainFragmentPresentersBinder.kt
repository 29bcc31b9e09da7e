/*
 * Binds the Moxy presenter for CartDeliveryMainFragment through one presenter field. Its
 * providePresenter calls the fragment's own providePresenter, and bind writes the resulting
 * presenter into the fragment's lateinit field.
 */
package ru.quasalor.market.ui.cart.delivery

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.cart.delivery.CartDeliveryMainPresenter

class `CartDeliveryMainFragment$$PresentersBinder` : moxy.PresenterBinder<CartDeliveryMainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CartDeliveryMainFragment>> = mutableListOf(
        PresenterBinder()
    )

    inner class PresenterBinder : PresenterField<CartDeliveryMainFragment>(
        "presenter",
        null,
        CartDeliveryMainPresenter::class.java
    ) {
        override fun bind(target: CartDeliveryMainFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter above returns a
            // CartDeliveryMainPresenter.
            target.presenter = presenter as CartDeliveryMainPresenter
        }

        override fun providePresenter(delegateTagClass: CartDeliveryMainFragment): MvpPresenter<*> {
            return delegateTagClass.providePresenter()
        }

    }
}
