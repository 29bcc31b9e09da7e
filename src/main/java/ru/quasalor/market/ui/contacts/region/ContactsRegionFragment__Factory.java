/*
 * Creates ContactsRegionFragment instances for Toothpick. createInstance constructs the fragment
 * and then passes it with the scope from getTargetScope to ContactsRegionFragment__MemberInjector,
 * which fills its fields.
 */
package ru.quasalor.market.ui.contacts.region;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsRegionFragment__Factory implements Factory<ContactsRegionFragment> {
  private MemberInjector<ContactsRegionFragment> memberInjector = new ContactsRegionFragment__MemberInjector();

  @Override
  public ContactsRegionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsRegionFragment contactsRegionFragment = new ContactsRegionFragment();
    // The fragment exists before injection, so resourceManager is still unset inside its
    // constructor.
    memberInjector.inject(contactsRegionFragment, targetScope);
    return contactsRegionFragment;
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
