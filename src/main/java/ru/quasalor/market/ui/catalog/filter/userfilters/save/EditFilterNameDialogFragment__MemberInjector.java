/*
 * Sets the resourceManager field of an EditFilterNameDialogFragment to the ResourceManager bound
 * in the supplied scope.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditFilterNameDialogFragment__MemberInjector implements MemberInjector<EditFilterNameDialogFragment> {
  @Override
  public void inject(EditFilterNameDialogFragment target, Scope scope) {
    // Field injection, so the dialog's constructor runs before this value is set.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
