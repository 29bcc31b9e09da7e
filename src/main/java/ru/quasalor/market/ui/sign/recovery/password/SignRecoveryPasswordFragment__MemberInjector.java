/*
 * Sets the fragment's resourceManager to the ResourceManager that the given scope resolves; the
 * matching factory calls this right after construction.
 */
package ru.quasalor.market.ui.sign.recovery.password;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignRecoveryPasswordFragment__MemberInjector implements MemberInjector<SignRecoveryPasswordFragment> {
  @Override public void inject(SignRecoveryPasswordFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);

  }
}
