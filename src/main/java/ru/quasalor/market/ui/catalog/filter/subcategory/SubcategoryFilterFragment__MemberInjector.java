/*
 * Sets the resourceManager field of a SubcategoryFilterFragment from the ResourceManager bound in
 * the given Toothpick scope.
 */
package ru.quasalor.market.ui.catalog.filter.subcategory;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubcategoryFilterFragment__MemberInjector implements MemberInjector<SubcategoryFilterFragment> {
  @Override
  public void inject(SubcategoryFilterFragment target, Scope scope) {
    // The scope passed here is whatever the factory's getTargetScope returned.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
