/*
 * Fills SubcategoryFragment's resourceManager from the given Toothpick scope, after its factory
 * has constructed it.
 */
package ru.quasalor.market.ui.catalog.subcategory;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into SubcategoryFragment.
 */
@SuppressWarnings("unchecked")
public final class SubcategoryFragment__MemberInjector implements MemberInjector<SubcategoryFragment> {
  @Override public void inject(SubcategoryFragment target, Scope scope) {
      // Assigned directly, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
