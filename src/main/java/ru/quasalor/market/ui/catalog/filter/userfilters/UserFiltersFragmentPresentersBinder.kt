/*
 * Tells Moxy how to attach this fragment's single presenter. getPresenterFields returns one field
 * entry named "presenter" with no tag. Moxy uses it to create the presenter through the fragment's
 * providePresenter and then assigns it to the lateinit presenter property through bind.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.catalog.filter.userfilters.UserFiltersPresenter

class `UserFiltersFragment$$PresentersBinder` : moxy.PresenterBinder<UserFiltersFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UserFiltersFragment>> {
        val presenterBinders = mutableListOf<PresenterField<in UserFiltersFragment>>()

        presenterBinders.add(PresenterBinder())

        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<UserFiltersFragment>("presenter", null, UserFiltersPresenter::class.java) {
        override fun bind(target: UserFiltersFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UserFiltersPresenter
        }

        override fun providePresenter(target: UserFiltersFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
