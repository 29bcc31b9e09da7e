/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields returns a single
 * PresenterField named "presenter". Its providePresenter asks the fragment's providePresenter for
 * the instance, and bind casts that instance and stores it in the fragment's lateinit presenter.
 */
package ru.quasalor.market.ui.order.filter

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.filter.OrderFilterPresenter

class `OrderFilterFragment$$PresentersBinder` : moxy.PresenterBinder<OrderFilterFragment>() {

    inner class PresenterBinder : PresenterField<OrderFilterFragment>(
        "presenter",
        null,
        OrderFilterPresenter::class.java
    ) {
        override fun bind(target: OrderFilterFragment?, presenter: MvpPresenter<*>?) {
            // A null target throws here, and so does a presenter of any other type, because of the
            // cast.
            target!!.presenter = presenter as OrderFilterPresenter
        }

        override fun providePresenter(target: OrderFilterFragment?): MvpPresenter<*> =
            target!!.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in OrderFilterFragment>> {
        return mutableListOf<PresenterField<in OrderFilterFragment>>().apply {
            add(PresenterBinder())
        }
    }
}
