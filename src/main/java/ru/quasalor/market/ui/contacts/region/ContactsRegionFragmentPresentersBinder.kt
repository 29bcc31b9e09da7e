/*
 * Tells Moxy about the single presenter field of ContactsRegionFragment. The presenter is created
 * through the fragment's providePresenter, and the result is written into its presenter property.
 */
package ru.quasalor.market.ui.contacts.region

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import ru.quasalor.market.presentation.contacts.region.ContactsRegionPresenter

class `ContactsRegionFragment$$PresentersBinder` :
    moxy.PresenterBinder<ContactsRegionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ContactsRegionFragment>> {
        // Capacity 1 matches the one presenter field registered below.
        val presenterBinders =
            java.util.ArrayList<PresenterField<in ContactsRegionFragment>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    /**
     * Describes the field named "presenter" with a null tag and ContactsRegionPresenter as its
     * type.
     */
    inner class PresenterBinder :
        PresenterField<ContactsRegionFragment>(
            "presenter",
            null,
            ContactsRegionPresenter::class.java
        ) {

        override fun bind(
            target: ContactsRegionFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = presenter as ContactsRegionPresenter
        }

        override fun providePresenter(target: ContactsRegionFragment): MvpPresenter<*> =
            target.providePresenter()
    }

}
