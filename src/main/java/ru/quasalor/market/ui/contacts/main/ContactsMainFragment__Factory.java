/*
 * Builds a ContactsMainFragment for Toothpick. createInstance calls the no-argument constructor,
 * then has ContactsMainFragment__MemberInjector fill the fragment's fields from the scope that
 * getTargetScope returns.
 */
package ru.quasalor.market.ui.contacts.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsMainFragment__Factory implements Factory<ContactsMainFragment> {
  private MemberInjector<ContactsMainFragment> memberInjector = new ContactsMainFragment__MemberInjector();

  @Override
  public ContactsMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsMainFragment contactsMainFragment = new ContactsMainFragment();
    // Injection runs after construction, so the fragment's constructor cannot use resourceManager
    // yet.
    memberInjector.inject(contactsMainFragment, targetScope);
    return contactsMainFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
