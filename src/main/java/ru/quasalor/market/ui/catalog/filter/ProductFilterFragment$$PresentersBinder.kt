/*
 * Connects ProductFilterFragment to Moxy by listing one presenter field. Moxy asks that field to
 * create the presenter through the fragment's providePresenter(), then passes the instance to
 * bind, which stores it in the fragment's presenter property.
 */
package ru.quasalor.market.ui.catalog.filter

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.filter.ProductFilterPresenter

class `ProductFilterFragment$$PresentersBinder` : moxy.PresenterBinder<ProductFilterFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProductFilterFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProductFilterFragment>(
        "presenter", null, ProductFilterPresenter::class.java
    ) {
        override fun bind(target: ProductFilterFragment, presenter: MvpPresenter<*>) {
            // The unchecked cast throws ClassCastException if anything other than a
            // ProductFilterPresenter is passed in.
            target.presenter = presenter as ProductFilterPresenter
        }

        override fun providePresenter(delegateTarget: ProductFilterFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
