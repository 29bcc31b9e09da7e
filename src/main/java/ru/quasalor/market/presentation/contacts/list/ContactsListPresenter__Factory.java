/*
 * Supplies ContactsListPresenter instances by asking the given scope for a ContactsInteractor and
 * a Router and passing both to the constructor. Since getTargetScope returns the input scope and
 * every annotation flag is false, the presenter is not cached, so each request produces a separate
 * one.
 */
package ru.quasalor.market.presentation.contacts.list;

import ru.quasalor.market.model.interactor.ContactsInteractor;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ContactsListPresenter__Factory implements Factory<ContactsListPresenter> {
  @Override
  public ContactsListPresenter createInstance(Scope scope) {
    // Resolving through getTargetScope rather than the parameter directly keeps every lookup tied
    // to whichever scope that method selects.
    Scope targetScope = getTargetScope(scope);
    ContactsInteractor contactsInteractor = targetScope.getInstance(ContactsInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    return new ContactsListPresenter(contactsInteractor, router);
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
