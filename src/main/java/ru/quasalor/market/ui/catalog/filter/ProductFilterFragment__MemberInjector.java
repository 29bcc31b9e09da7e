/*
 * Assigns the ResourceManager resolved from the given scope to the resourceManager field of a
 * ProductFilterFragment.
 */
package ru.quasalor.market.ui.catalog.filter;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductFilterFragment__MemberInjector implements MemberInjector<ProductFilterFragment> {
  @Override
  public void inject(ProductFilterFragment target, Scope scope) {
    // Each inject call overwrites any value the field already holds.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
