/*
 * Resolves ResourceManager from the given scope and stores it in the resourceManager field of the
 * RateFragment passed in.
 */
package ru.quasalor.market.ui.rate;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class RateFragment__MemberInjector implements MemberInjector<RateFragment> {
  @Override
  public void inject(RateFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
