/*
 * Tells the Moxy library how to supply and inject the one ProfileMainPresenter of
 * ProfileMainFragment: the field list holds a single field, whose providePresenter asks the
 * fragment for an instance and whose bind stores it in fragment.presenter.
 */
package ru.quasalor.market.ui.profile.main

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.profile.main.ProfileMainPresenter

class `ProfileMainFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileMainFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileMainFragment>> =
            ArrayList<PresenterField<in ProfileMainFragment>>(1)
                .apply {
                    add(PresenterBinder())
                }

    inner class PresenterBinder : PresenterField<ProfileMainFragment>(
            "presenter", null, ProfileMainPresenter::class.java
    ) {

        override fun bind(fragment: ProfileMainFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter handed back is not a
            // ProfileMainPresenter.
            fragment.presenter = presenter as ProfileMainPresenter
        }

        override fun providePresenter(fragment: ProfileMainFragment): MvpPresenter<*> =
                fragment.providePresenter()
    }
}
