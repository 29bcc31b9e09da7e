/*
 * Injects the ResourceManager resolved from the scope into the fragment's resourceManager field,
 * called by the factory right after the fragment is built.
 */
package ru.quasalor.market.ui.sign.up.confirm;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpConfirmFragment__MemberInjector implements MemberInjector<SignUpConfirmFragment> {
  @Override public void inject(SignUpConfirmFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);

  }
}
