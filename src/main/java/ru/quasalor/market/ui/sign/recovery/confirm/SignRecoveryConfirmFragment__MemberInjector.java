/*
 * Writes the ResourceManager that the given scope resolves into the resourceManager field of a
 * SignRecoveryConfirmFragment that the factory has just constructed.
 */
package ru.quasalor.market.ui.sign.recovery.confirm;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignRecoveryConfirmFragment__MemberInjector implements MemberInjector<SignRecoveryConfirmFragment> {
  @Override
  public void inject(SignRecoveryConfirmFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
