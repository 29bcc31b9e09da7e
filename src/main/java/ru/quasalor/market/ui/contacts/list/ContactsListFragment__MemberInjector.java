/*
 * Fills ContactsListFragment's resourceManager from the given Toothpick scope, after its factory
 * has constructed it.
 */
package ru.quasalor.market.ui.contacts.list;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into ContactsListFragment.
 */
@SuppressWarnings("unchecked")
public final class ContactsListFragment__MemberInjector implements MemberInjector<ContactsListFragment> {
  @Override public void inject(ContactsListFragment target, Scope scope) {
      // Assigned directly, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
