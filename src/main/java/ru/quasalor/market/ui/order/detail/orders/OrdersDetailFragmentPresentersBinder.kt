/*
 * Gives Moxy the single presenter field of OrdersDetailFragment, named "presenter" and typed
 * OrdersDetailsPresenter. Moxy gets the instance through providePresenter, which defers to the
 * fragment's own method, then passes it to bind to fill the lateinit field.
 */
package ru.quasalor.market.ui.order.detail.orders

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.order.detail.orders.OrdersDetailsPresenter

// Generated code
class `OrdersDetailFragment$$PresentersBinder` : moxy.PresenterBinder<OrdersDetailFragment>() {

    override fun getPresenterFields(): List<PresenterField<in OrdersDetailFragment>> {
        return ArrayList<PresenterField<in OrdersDetailFragment>>(1).apply { add(PresenterBinder()) }
    }


    inner class PresenterBinder : PresenterField<OrdersDetailFragment>(
        "presenter", null, OrdersDetailsPresenter::class.java
    ) {

        override fun bind(target: OrdersDetailFragment, presenter: MvpPresenter<*>?) {
            // This cast throws ClassCastException if Moxy passes any other presenter type.
            target.presenter = presenter as ru.quasalor.market.presentation.order.detail.orders.OrdersDetailsPresenter
        }

        override fun providePresenter(delegateTag: OrdersDetailFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }

}
