/*
 * Sets PromoProductListFragment's resourceManager from the given Toothpick scope, once its factory
 * has constructed the fragment.
 */
package ru.quasalor.market.ui.catalog.promotion.list.products;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into PromoProductListFragment.
 */
@SuppressWarnings("unchecked")
public final class PromoProductListFragment__MemberInjector implements MemberInjector<PromoProductListFragment> {
  @Override public void inject(PromoProductListFragment target, Scope scope) {
      // Assigned directly as a field, so resourceManager must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
