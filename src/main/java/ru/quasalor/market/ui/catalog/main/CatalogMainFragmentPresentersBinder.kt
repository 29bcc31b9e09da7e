/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one
 * PresenterField for the field named "presenter" of type CatalogMainPresenter. Its
 * providePresenter defers to the fragment's factory method, and bind writes the created presenter
 * into that field.
 */
package ru.quasalor.market.ui.catalog.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.main.CatalogMainPresenter

// Moxy locates this binder by its class name
class `CatalogMainFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogMainFragment>() {

    inner class PresenterBinder : PresenterField<CatalogMainFragment>(
        "presenter",
        null,
        CatalogMainPresenter::class.java
    ) {
        override fun bind(target: CatalogMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy passes any other presenter type.
            target.presenter = presenter as CatalogMainPresenter
        }

        override fun providePresenter(delegateTarget: CatalogMainFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CatalogMainFragment>> {
        return arrayListOf(PresenterBinder())
    }
}
