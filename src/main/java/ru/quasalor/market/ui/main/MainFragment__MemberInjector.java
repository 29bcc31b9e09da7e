/*
 * Assigns MainFragment.resourceManager from the ResourceManager bound in the given scope, so that
 * field cannot be private.
 */
package ru.quasalor.market.ui.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment__MemberInjector implements MemberInjector<MainFragment> {
  @Override
  public void inject(MainFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
