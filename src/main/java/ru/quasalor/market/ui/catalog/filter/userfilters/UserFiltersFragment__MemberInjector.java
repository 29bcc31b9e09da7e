/*
 * Sets UserFiltersFragment's resourceManager by looking up ResourceManager in the given scope.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserFiltersFragment__MemberInjector implements MemberInjector<UserFiltersFragment> {
  @Override
  public void inject(UserFiltersFragment target, Scope scope) {
    // Assigning the field directly requires it to be non-private.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
