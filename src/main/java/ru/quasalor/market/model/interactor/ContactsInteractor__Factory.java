/*
 * Creates a ContactsInteractor for Toothpick from two scope lookups, ContactsHolder then
 * SchedulersProvider, matching the constructor's parameter order. getTargetScope returns the
 * caller's scope unchanged, so both come from that scope or its parents.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.client.ContactsHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ContactsInteractor__Factory implements Factory<ContactsInteractor> {
  @Override
  public ContactsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsHolder param1 = (ContactsHolder) targetScope.getInstance(ContactsHolder.class);
    SchedulersProvider param2 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new ContactsInteractor(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags all return false, so no scope, singleton or releasable behaviour is declared,
   * and each createInstance call builds a fresh object.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
