/*
 * Links the fragment's presenter property to Moxy through a single presenter field named
 * "presenter", with no tag and of type ProductAddToCartPresenter. Moxy builds the presenter by
 * calling the fragment's providePresenter, then passes the instance to bind, which stores it in
 * the fragment.
 */
package ru.quasalor.market.ui.catalog.product.addToCart

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.product.addToCart.ProductAddToCartPresenter

class `ProductAddToCartFragment$$PresentersBinder` : moxy.PresenterBinder<ProductAddToCartFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProductAddToCartFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<ProductAddToCartFragment>("presenter", null, ProductAddToCartPresenter::class.java) {
        override fun providePresenter(delegateTo: ProductAddToCartFragment) = delegateTo.providePresenter()
        override fun bind(target: ProductAddToCartFragment, presenter: MvpPresenter<*>) {
            // The cast holds because Moxy passes back the instance built by providePresenter
            // above.
            target.presenter = presenter as ProductAddToCartPresenter
        }
    }

}
