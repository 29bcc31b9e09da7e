/*
 * Gives a FavoriteMainFragment its resourceManager by fetching ResourceManager from the passed
 * scope, so that field cannot be private.
 */
package ru.quasalor.market.ui.favorite.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavoriteMainFragment__MemberInjector implements MemberInjector<FavoriteMainFragment> {
  @Override
  public void inject(FavoriteMainFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
