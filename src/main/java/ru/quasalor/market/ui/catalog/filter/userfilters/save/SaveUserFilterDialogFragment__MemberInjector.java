/*
 * Sets SaveUserFilterDialogFragment's resourceManager from the ResourceManager bound in the scope
 * passed to inject.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveUserFilterDialogFragment__MemberInjector implements MemberInjector<SaveUserFilterDialogFragment> {
  @Override
  public void inject(SaveUserFilterDialogFragment target, Scope scope) {
    // The assignment reaches the field directly, so the field must not be private.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
