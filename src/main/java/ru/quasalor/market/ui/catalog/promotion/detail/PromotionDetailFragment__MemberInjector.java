/*
 * Sets PromotionDetailFragment's resourceManager from the given Toothpick scope once its factory
 * has constructed the fragment.
 */
package ru.quasalor.market.ui.catalog.promotion.detail;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into PromotionDetailFragment.
 */
@SuppressWarnings("unchecked")
public final class PromotionDetailFragment__MemberInjector implements MemberInjector<PromotionDetailFragment> {
  @Override public void inject(PromotionDetailFragment target, Scope scope) {
      // Written as a plain field assignment, so the field cannot be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
