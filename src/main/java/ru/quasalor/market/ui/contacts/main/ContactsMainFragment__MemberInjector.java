/*
 * Sets the fragment's resourceManager by asking the given scope for its ResourceManager binding,
 * so that field cannot be private.
 */
package ru.quasalor.market.ui.contacts.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ContactsMainFragment__MemberInjector implements MemberInjector<ContactsMainFragment> {
  @Override
  public void inject(ContactsMainFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
