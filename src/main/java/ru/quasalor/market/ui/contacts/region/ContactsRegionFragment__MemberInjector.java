/*
 * Fills ContactsRegionFragment.resourceManager with the ResourceManager that the supplied scope
 * provides, so that field cannot be private.
 */
package ru.quasalor.market.ui.contacts.region;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsRegionFragment__MemberInjector implements MemberInjector<ContactsRegionFragment> {
  @Override
  public void inject(ContactsRegionFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
