/*
 * Lets Moxy fill the presenter property of CartDeliveryAddressFragment. getPresenterFields reports
 * one PresenterField for it. That field's providePresenter forwards to the fragment's own
 * providePresenter to get the instance, and bind then assigns it.
 */
package ru.quasalor.market.ui.cart.delivery.address

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.cart.delivery.address.CartDeliveryAddressPresenter

// Generated code. Do not modify!
public class `CartDeliveryAddressFragment$$PresentersBinder` :
    moxy.PresenterBinder<CartDeliveryAddressFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<in
      CartDeliveryAddressFragment>> {
    val presenters = mutableListOf<PresenterField<in CartDeliveryAddressFragment>>()

    presenters.add(PresenterBinder())

    return presenters
  }

  public inner class PresenterBinder : PresenterField<CartDeliveryAddressFragment>("presenter",
      null, CartDeliveryAddressPresenter::class.java) {
    public override fun bind(target: CartDeliveryAddressFragment, presenter: MvpPresenter<*>?) {
      // A null or differently typed presenter makes this cast throw instead of assigning.
      target.presenter = presenter as CartDeliveryAddressPresenter
    }

    public override fun providePresenter(delegateTarget: CartDeliveryAddressFragment):
        MvpPresenter<*> = delegateTarget.providePresenter()
  }
}
