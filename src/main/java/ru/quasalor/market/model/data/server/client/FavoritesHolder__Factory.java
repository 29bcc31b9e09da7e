/*
 * Builds a FavoritesHolder for Toothpick, injecting the SchedulersProvider resolved in the scope
 * passed to createInstance. getTargetScope returns that scope unchanged.
 */
package ru.quasalor.market.model.data.server.client;

import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class FavoritesHolder__Factory implements Factory<FavoritesHolder> {
  @Override
  public FavoritesHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This one lookup is all the constructor needs.
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    return new FavoritesHolder(schedulersProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every flag method answers false, so no annotation-driven release, singleton caching or scoping
  // applies to FavoritesHolder.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
