/*
 * Builds a ContactsMainPresenter whose only dependency is the Router resolved from the scope
 * passed to createInstance. The scope is used unchanged, and because every annotation flag is
 * false the presenter is neither scoped nor reused, so a new one comes from each call.
 */
package ru.quasalor.market.presentation.contacts.main;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ContactsMainPresenter__Factory implements Factory<ContactsMainPresenter> {
  @Override
  public ContactsMainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    return new ContactsMainPresenter(router);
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
