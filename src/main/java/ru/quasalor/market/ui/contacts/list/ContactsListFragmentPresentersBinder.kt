/*
 * Lets Moxy manage the presenter property of ContactsListFragment. getPresenterFields returns a
 * single field descriptor. Moxy creates the presenter through the fragment's providePresenter and
 * then hands it to bind, which assigns it to the fragment's lateinit presenter.
 */
package ru.quasalor.market.ui.contacts.list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.contacts.list.ContactsListPresenter

// Generated code
public class `ContactsListFragment$$PresentersBinder` : PresenterBinder<ContactsListFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<in ContactsListFragment>> {
    val presenters : MutableList<PresenterField<in ContactsListFragment>> = mutableListOf()

    presenters.add(/* ru.quasalor.market.ui.contacts.list.ContactsListFragment$$PresentersBinder.PresenterBinder */ PresenterBinder())

    return presenters
  }

  inner class PresenterBinder: PresenterField<ContactsListFragment>("presenter", null, ContactsListPresenter::class.java) {
    public override fun bind(target: ContactsListFragment, presenter: MvpPresenter<*>) {
    // The cast throws ClassCastException if Moxy passes any other presenter type.
    target.presenter = presenter as ru.quasalor.market.presentation.contacts.list.ContactsListPresenter

    }

    public override fun providePresenter(target: ContactsListFragment): MvpPresenter<*> = target.providePresenter()

  }
}
