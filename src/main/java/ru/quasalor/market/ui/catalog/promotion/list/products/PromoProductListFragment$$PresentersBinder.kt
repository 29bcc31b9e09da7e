/*
 * Connects the fragment to Moxy's presenter handling. getPresenterFields returns a single field
 * descriptor: its providePresenter asks the fragment to build the presenter, and its bind stores
 * the resulting instance in the fragment's presenter property.
 */
package ru.quasalor.market.ui.catalog.promotion.list.products

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.promotion.list.products.PromoProductListPresenter

class `PromoProductListFragment$$PresentersBinder` :
    moxy.PresenterBinder<PromoProductListFragment>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in PromoProductListFragment>>()
        .apply {
            this += PresenterBinder()
        }

    inner class PresenterBinder :
        PresenterField<PromoProductListFragment>("presenter", null, PromoProductListPresenter::class.java) {
        override fun providePresenter(delegate: PromoProductListFragment): MvpPresenter<*> =
            delegate.providePresenter()

        override fun bind(delegate: PromoProductListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from the fragment's providePresenter,
            // which returns this type.
            delegate.presenter = presenter as PromoProductListPresenter
        }
    }
}
