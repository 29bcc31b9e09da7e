/*
 * Supplies Moxy with a single presenter field for CartMainFragment. Moxy obtains the instance from
 * the fragment's own providePresenter, then calls bind to store it in the fragment's presenter
 * property.
 */
package ru.quasalor.market.ui.cart.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.cart.main.CartMainPresenter

class `CartMainFragment$$PresentersBinder` : moxy.PresenterBinder<CartMainFragment>() {
    inner class PresenterBinder : PresenterField<CartMainFragment>(
        "presenter",
        null,
        CartMainPresenter::class.java,
    ) {
        override fun bind(fragment: CartMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the supplied presenter is not a CartMainPresenter.
            fragment.presenter = presenter as CartMainPresenter
        }

        override fun providePresenter(fragment: CartMainFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CartMainFragment>> {
        return arrayListOf<PresenterField<in CartMainFragment>>(
            PresenterBinder()
        )
    }
}
