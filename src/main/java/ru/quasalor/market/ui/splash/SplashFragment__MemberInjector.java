/*
 * Fills the fragment's resourceManager with the ResourceManager the scope resolves; the factory
 * calls this once the fragment exists.
 */
package ru.quasalor.market.ui.splash;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashFragment__MemberInjector implements MemberInjector<SplashFragment> {
  @Override public void inject(SplashFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);

  }
}
