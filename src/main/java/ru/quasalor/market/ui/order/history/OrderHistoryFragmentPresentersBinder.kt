/*
 * Lets Moxy fill OrderHistoryFragment's presenter property. Its one PresenterField asks the
 * fragment for a new presenter through providePresenter and writes the result back through bind.
 */
package ru.quasalor.market.ui.order.history

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.order.history.OrderHistoryPresenter

class `OrderHistoryFragment$$PresentersBinder` : moxy.PresenterBinder<OrderHistoryFragment>() {
    inner class PresenterBinder : PresenterField<OrderHistoryFragment>(
        "presenter",
        null,
        OrderHistoryPresenter::class.java
    ) {
        override fun bind(targetView: OrderHistoryFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy passes a presenter of another type.
            targetView.presenter = presenter as OrderHistoryPresenter
        }

        override fun providePresenter(targetView: OrderHistoryFragment): MvpPresenter<*> =
            targetView.providePresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in OrderHistoryFragment>> = arrayListOf(PresenterBinder())

}
