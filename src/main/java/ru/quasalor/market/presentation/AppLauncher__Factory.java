/*
 * Creates an AppLauncher for Toothpick, using the Router found in the requesting scope as its only
 * constructor argument. All five annotation checks return false.
 */
package ru.quasalor.market.presentation;

import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class AppLauncher__Factory implements Factory<AppLauncher> {
  @Override
  public AppLauncher createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Router comes from the scope returned by getTargetScope, which is the one passed in.
    Router param0 = (Router) scope.getInstance(ru.terrakok.cicerone.Router.class);
    return new AppLauncher(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so no other scope is used for resolution.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
