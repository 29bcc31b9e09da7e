/*
 * Builds ContactsListFragment objects for Toothpick: createInstance calls the no-argument
 * constructor, then passes the fragment and the scope from getTargetScope to the paired member
 * injector, so fields are set before return.
 */
package ru.quasalor.market.ui.contacts.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for ContactsListFragment.
 */
@SuppressWarnings("unchecked")
public final class ContactsListFragment__Factory implements Factory<ContactsListFragment> {
  /**
   * One injector, reused for every fragment this factory creates.
   */
  private MemberInjector<ContactsListFragment> memberInjector =
      new ContactsListFragment__MemberInjector();

  @Override public ContactsListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContactsListFragment contactsListFragment = new ContactsListFragment();
    memberInjector.inject(contactsListFragment, targetScope);
    return contactsListFragment;
  }

  /**
   * This flag and the next four all return false, so no releasable, singleton or scope annotation
   * is reported.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Hands back the same scope, so injection resolves in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
