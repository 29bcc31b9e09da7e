/*
 * Stores the ResourceManager resolved from the given scope in the resourceManager field of an
 * existing SignInFragment; the factory calls it after construction.
 */
package ru.quasalor.market.ui.sign.in;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignInFragment__MemberInjector implements MemberInjector<SignInFragment> {
  @Override
  public void inject(SignInFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
