/*
 * Creates a GsonProvider for Toothpick through its no-argument constructor, so createInstance
 * needs nothing from the scope.
 */
package ru.quasalor.market.di.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class GsonProvider__Factory implements Factory<GsonProvider> {
  @Override
  public GsonProvider createInstance(Scope scope) {
    return new GsonProvider();
  }

  // Passing the scope back unchanged keeps resolution in the requesting scope. The false flags
  // below mean no annotation on GsonProvider asks for a bound scope, singleton caching or release.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
