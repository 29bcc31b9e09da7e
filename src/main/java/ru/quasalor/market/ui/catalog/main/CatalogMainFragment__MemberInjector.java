/*
 * Fills CatalogMainFragment's resourceManager with the ResourceManager held in the given scope.
 */
package ru.quasalor.market.ui.catalog.main;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CatalogMainFragment__MemberInjector implements MemberInjector<CatalogMainFragment> {
  @Override
  public void inject(CatalogMainFragment target, Scope scope) {
    // The field is written directly, after the fragment has been constructed.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
