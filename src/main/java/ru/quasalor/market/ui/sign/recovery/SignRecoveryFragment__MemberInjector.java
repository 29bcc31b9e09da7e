/*
 * Sets the resourceManager field of the SignRecoveryFragment passed in to the ResourceManager that
 * the supplied scope resolves, after the factory has constructed the fragment.
 */
package ru.quasalor.market.ui.sign.recovery;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignRecoveryFragment__MemberInjector implements MemberInjector<SignRecoveryFragment> {
  @Override
  public void inject(SignRecoveryFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
