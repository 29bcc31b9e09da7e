/*
 * Fills RegionFragment's resourceManager from the given Toothpick scope after its factory has
 * constructed it.
 */
package ru.quasalor.market.ui.common.region;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into RegionFragment.
 */
@SuppressWarnings("unchecked")
public final class RegionFragment__MemberInjector implements MemberInjector<RegionFragment> {
  @Override public void inject(RegionFragment target, Scope scope) {
      // A direct field write, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
