/*
 * Tells Moxy the fragment has one presenter field, named "presenter" and of type
 * FavoriteMainPresenter. Moxy gets the instance through the fragment's providePresenter and then
 * passes it to bind, which assigns it to the fragment.
 */
package ru.quasalor.market.ui.favorite.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.favorite.FavoriteMainPresenter

class `FavoriteMainFragment$$PresentersBinder`: moxy.PresenterBinder<FavoriteMainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FavoriteMainFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder:
        PresenterField<FavoriteMainFragment>(
        "presenter"
        , null
        , FavoriteMainPresenter::class.java
    ) {

        override fun bind(target: FavoriteMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of any other type.
            target.presenter = presenter as FavoriteMainPresenter
        }

        override fun providePresenter(delegate: FavoriteMainFragment): MvpPresenter<*> = delegate.providePresenter()
    }
}
