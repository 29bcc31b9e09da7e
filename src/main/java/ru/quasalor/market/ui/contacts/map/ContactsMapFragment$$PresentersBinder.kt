/*
 * Connects ContactsMapFragment with Moxy. getPresenterFields returns a one-element list holding a
 * PresenterField for ContactsMapPresenter, whose providePresenter calls the fragment's factory
 * method and whose bind casts the instance and writes it into the fragment's presenter property.
 */
package ru.quasalor.market.ui.contacts.map

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.contacts.map.ContactsMapPresenter

class `ContactsMapFragment$$PresentersBinder` :
    moxy.PresenterBinder<ContactsMapFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ContactsMapFragment>> {
        val presenterBinders =
            java.util.ArrayList<PresenterField<in ContactsMapFragment>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder :
        PresenterField<ContactsMapFragment>(
            "presenter",
            null,
            ContactsMapPresenter::class.java
        ) {

        /**
         * The parameter accepts null, but the cast to the non-null ContactsMapPresenter throws on
         * null as well as on any other presenter type.
         */
        override fun bind(
            target: ContactsMapFragment,
            presenter: MvpPresenter<*>?
        ) {
            target.presenter = presenter as ContactsMapPresenter
        }

        override fun providePresenter(target: ContactsMapFragment): MvpPresenter<*> =
            target.providePresenter()
    }

}
