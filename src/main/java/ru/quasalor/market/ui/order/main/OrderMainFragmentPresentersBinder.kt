/*
 * Tells Moxy how to attach OrderMainPresenter to OrderMainFragment. Its single presenter field,
 * named "presenter", is created by the fragment's providePresenter and assigned back into the
 * fragment's presenter property.
 */
package ru.quasalor.market.ui.order.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.order.main.OrderMainPresenter

class `OrderMainFragment$$PresentersBinder` : moxy.PresenterBinder<OrderMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in OrderMainFragment>> =
        arrayListOf<PresenterField<in OrderMainFragment>>().apply { add(PresenterBinder()) }

    inner class PresenterBinder :
        PresenterField<OrderMainFragment>("presenter", null, OrderMainPresenter::class.java) {
        override fun bind(target: OrderMainFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter returns an OrderMainPresenter.
            target.presenter = presenter as OrderMainPresenter
        }

        override fun providePresenter(delegateTarget: OrderMainFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
