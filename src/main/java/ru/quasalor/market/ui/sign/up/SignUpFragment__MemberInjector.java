/*
 * Assigns the fragment's resourceManager from the ResourceManager the scope resolves, once the
 * factory has constructed the fragment.
 */
package ru.quasalor.market.ui.sign.up;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpFragment__MemberInjector implements MemberInjector<SignUpFragment> {
  @Override public void inject(SignUpFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);

  }
}
