/*
 * Supplies ContactsMapPresenter instances by resolving a ContactsInteractor and a Router from the
 * incoming scope and handing them to the constructor in that order. getTargetScope leaves the
 * scope as it is and all annotation checks return false, so the presenter is unscoped and a new
 * one is built on every createInstance call.
 */
package ru.quasalor.market.presentation.contacts.map;

import ru.quasalor.market.model.interactor.ContactsInteractor;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ContactsMapPresenter__Factory implements Factory<ContactsMapPresenter> {
  @Override
  public ContactsMapPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsInteractor contactsInteractor = targetScope.getInstance(ContactsInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    return new ContactsMapPresenter(contactsInteractor, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
