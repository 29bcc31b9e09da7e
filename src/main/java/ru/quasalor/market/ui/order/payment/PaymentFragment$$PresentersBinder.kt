/*
 * Lets Moxy attach a PaymentPresenter to a PaymentFragment. The single presenter field gets its
 * presenter from the fragment's own providePresenter and then writes it into the fragment's
 * presenter property.
 */
package ru.quasalor.market.ui.order.payment

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.payment.PaymentPresenter

class `PaymentFragment$$PresentersBinder` : moxy.PresenterBinder<PaymentFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in PaymentFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<PaymentFragment>(
        "presenter", null, PaymentPresenter::class.java
    ) {
        override fun bind(target: PaymentFragment, presenter: MvpPresenter<*>) {
            // The cast matches what this field creates, because providePresenter returns a
            // PaymentPresenter.
            target.presenter = presenter as PaymentPresenter
        }

        override fun providePresenter(delegateTarget: PaymentFragment): MvpPresenter<*> {
            // Creation is handed to the fragment, which takes the presenter from its scope.
            return delegateTarget.providePresenter()
        }
    }
}
