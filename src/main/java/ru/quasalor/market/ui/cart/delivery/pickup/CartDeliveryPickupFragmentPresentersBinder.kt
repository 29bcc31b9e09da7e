/*
 * Connects the presenter property of CartDeliveryPickupFragment to Moxy. It reports one
 * PresenterField, whose providePresenter forwards to the fragment's providePresenter to create the
 * instance and whose bind stores that instance on the fragment.
 */
package ru.quasalor.market.ui.cart.delivery.pickup

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.cart.delivery.pickup.CartDeliveryPickupPresenter

// Generated code. Do not modify!
public class `CartDeliveryPickupFragment$$PresentersBinder` :
    moxy.PresenterBinder<CartDeliveryPickupFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<in
      CartDeliveryPickupFragment>> {
    val presenters = mutableListOf<PresenterField<in CartDeliveryPickupFragment>>()

    presenters.add(PresenterBinder())

    return presenters
  }

  public inner class PresenterBinder : PresenterField<CartDeliveryPickupFragment>("presenter", null,
      CartDeliveryPickupPresenter::class.java) {
    public override fun bind(target: CartDeliveryPickupFragment, presenter: MvpPresenter<*>?) {
      // A null or differently typed presenter makes this cast throw rather than assign.
      target.presenter = presenter as CartDeliveryPickupPresenter
    }

    public override fun providePresenter(delegateTarget: CartDeliveryPickupFragment):
        MvpPresenter<*> = delegateTarget.providePresenter()
  }
}
