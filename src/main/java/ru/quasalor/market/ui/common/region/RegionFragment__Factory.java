/*
 * Builds RegionFragment objects for Toothpick: createInstance calls the no-argument constructor,
 * then gives the fragment and the scope from getTargetScope to the paired member injector, so
 * fields are set first.
 */
package ru.quasalor.market.ui.common.region;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for RegionFragment.
 */
@SuppressWarnings("unchecked")
public final class RegionFragment__Factory implements Factory<RegionFragment> {
  /**
   * One injector, reused for each fragment this factory creates.
   */
  private MemberInjector<RegionFragment> memberInjector =
      new RegionFragment__MemberInjector();

  @Override public RegionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegionFragment regionFragment = new RegionFragment();
    memberInjector.inject(regionFragment, targetScope);
    return regionFragment;
  }

  /**
   * This flag and the next four return false, so no releasable, singleton or scope annotation is
   * reported.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the same scope, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
