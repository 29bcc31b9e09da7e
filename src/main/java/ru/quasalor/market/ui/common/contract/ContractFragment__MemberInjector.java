/*
 * Fills ContractFragment's resourceManager from the given Toothpick scope after its factory has
 * constructed it.
 */
package ru.quasalor.market.ui.common.contract;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects dependencies into ContractFragment.
 */
@SuppressWarnings("unchecked")
public final class ContractFragment__MemberInjector implements MemberInjector<ContractFragment> {
  @Override public void inject(ContractFragment target, Scope scope) {
      // A direct field write, so the field must not be private.
      target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
