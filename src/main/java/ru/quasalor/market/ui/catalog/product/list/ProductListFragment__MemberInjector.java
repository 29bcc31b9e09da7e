/*
 * Fills ProductListFragment's resourceManager from the given Toothpick scope, after its factory
 * has constructed it.
 */
package ru.quasalor.market.ui.catalog.product.list;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into ProductListFragment.
 */
@SuppressWarnings("unchecked")
public final class ProductListFragment__MemberInjector implements MemberInjector<ProductListFragment> {
  @Override public void inject(ProductListFragment target, Scope scope) {
      // Assigned directly, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
