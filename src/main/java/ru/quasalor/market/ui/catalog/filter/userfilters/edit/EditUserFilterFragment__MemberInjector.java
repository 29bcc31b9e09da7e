/*
 * Supplies EditUserFilterFragment with its ResourceManager, taken from the scope it is given.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditUserFilterFragment__MemberInjector implements MemberInjector<EditUserFilterFragment> {
  @Override
  public void inject(EditUserFilterFragment target, Scope scope) {
    // The fragment's field must be visible to this class for this assignment to compile.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
