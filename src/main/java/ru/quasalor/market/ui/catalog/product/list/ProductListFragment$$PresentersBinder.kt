/*
 * Tells Moxy how to fill ProductListFragment's presenter property: one presenter field named
 * "presenter" with a null tag, created by the fragment's providePresenter and then assigned back
 * to the fragment. Each getPresenterFields call returns a new one-element list.
 */
package ru.quasalor.market.ui.catalog.product.list

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.catalog.product.list.ProductListPresenter

class `ProductListFragment$$PresentersBinder` : moxy.PresenterBinder<ProductListFragment>() {
    inner class PresenterBinder : PresenterField<ProductListFragment>(
        "presenter", null,
        ProductListPresenter::class.java
    ) {
        override fun bind(fragment: ProductListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter of another type.
            fragment.presenter = presenter as ProductListPresenter
        }

        override fun providePresenter(fragment: ProductListFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProductListFragment>> {
        val presenters = ArrayList<PresenterField<in ProductListFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }
}
