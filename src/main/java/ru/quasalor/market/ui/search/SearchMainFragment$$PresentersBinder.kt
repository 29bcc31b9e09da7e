/*
 * Creates the one presenter of SearchMainFragment through the fragment's providePresenter, which
 * takes it from the fragment's scope, and writes it into the fragment's presenter property.
 */
package ru.quasalor.market.ui.search

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.search.SearchMainPresenter

// Moxy finds this binder through its class name
class `SearchMainFragment$$PresentersBinder` : moxy.PresenterBinder<SearchMainFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SearchMainFragment>> {
        // The list is sized for the single presenter field.
        val presenters: MutableList<PresenterField<in SearchMainFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<SearchMainFragment>(
        "presenter",
        null,
        SearchMainPresenter::class.java
    ) {
        override fun bind(target: SearchMainFragment, presenter: MvpPresenter<*>) {
            // The cast matches the SearchMainPresenter that providePresenter returns.
            target.presenter = presenter as SearchMainPresenter
        }

        override fun providePresenter(target: SearchMainFragment): MvpPresenter<*> =
            target.providePresenter()
    }
}
