/*
 * Sets PromotionListFragment's resourceManager from the given Toothpick scope, right after its
 * factory has constructed the fragment.
 */
package ru.quasalor.market.ui.catalog.promotion.list;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into PromotionListFragment.
 */
@SuppressWarnings("unchecked")
public final class PromotionListFragment__MemberInjector implements MemberInjector<PromotionListFragment> {
  @Override public void inject(PromotionListFragment target, Scope scope) {
      // A plain field assignment, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
