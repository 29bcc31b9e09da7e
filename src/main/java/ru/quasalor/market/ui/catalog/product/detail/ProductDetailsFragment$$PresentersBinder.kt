/*
 * Links ProductDetailsFragment to Moxy: its one PresenterField names ProductDetailsPresenter and
 * gets a new instance from the fragment's providePresenter. Then bind stores that instance in the
 * fragment's presenter property, and the cast throws if a presenter of another type arrives.
 */
package ru.quasalor.market.ui.catalog.product.detail

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.product.detail.ProductDetailsPresenter

class `ProductDetailsFragment$$PresentersBinder` : moxy.PresenterBinder<ProductDetailsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProductDetailsFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProductDetailsFragment>(
        "presenter", null, ProductDetailsPresenter::class.java
    ) {
        override fun bind(target: ProductDetailsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProductDetailsPresenter
        }

        override fun providePresenter(delegateTarget: ProductDetailsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
