/*
 * Lets Moxy manage the presenter property of ContactsMainFragment. getPresenterFields returns a
 * single descriptor. Moxy builds the presenter by calling the fragment's providePresenter and then
 * passes it to bind, which assigns it to the fragment's lateinit presenter field.
 */
package ru.quasalor.market.ui.contacts.main

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quasalor.market.presentation.contacts.main.ContactsMainPresenter

// Generated code
public class `ContactsMainFragment$$PresentersBinder` : PresenterBinder<ContactsMainFragment>() {
  public override fun getPresenterFields(): MutableList<PresenterField<in ContactsMainFragment>> {
    val presenters : MutableList<PresenterField<in ContactsMainFragment>> = mutableListOf()

    presenters.add(/* ru.quasalor.market.ui.contacts.main.ContactsMainFragment$$PresentersBinder.PresenterBinder */ PresenterBinder())

    return presenters
  }

  inner class PresenterBinder: PresenterField<ContactsMainFragment>("presenter", null, ContactsMainPresenter::class.java) {
    public override fun bind(target: ContactsMainFragment, presenter: MvpPresenter<*>) {
    // The cast throws ClassCastException if Moxy passes any other presenter type.
    target.presenter = presenter as ru.quasalor.market.presentation.contacts.main.ContactsMainPresenter

    }

    public override fun providePresenter(target: ContactsMainFragment): MvpPresenter<*> = target.providePresenter()

  }
}
