/*
 * Supplies FavoriteMainFragment objects to Toothpick. createInstance makes a new fragment, then
 * FavoriteMainFragment__MemberInjector assigns its fields from the scope chosen by getTargetScope.
 */
package ru.quasalor.market.ui.favorite.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class FavoriteMainFragment__Factory implements Factory<FavoriteMainFragment> {
  private MemberInjector<FavoriteMainFragment> memberInjector = new FavoriteMainFragment__MemberInjector();

  @Override
  public FavoriteMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FavoriteMainFragment favoriteMainFragment = new FavoriteMainFragment();
    // This call comes after the constructor, so resourceManager is unset while the fragment is
    // being constructed.
    memberInjector.inject(favoriteMainFragment, targetScope);
    return favoriteMainFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
