/*
 * Gives Toothpick a way to build ProductFilterFragment instances. createInstance constructs the
 * fragment and then hands it to the member injector, together with the scope returned by
 * getTargetScope, so that its fields are set. The false flags mark the type as unscoped and not a
 * singleton.
 */
package ru.quasalor.market.ui.catalog.filter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductFilterFragment__Factory implements Factory<ru.quasalor.market.ui.catalog.filter.ProductFilterFragment> {
  private MemberInjector<ru.quasalor.market.ui.catalog.filter.ProductFilterFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.ProductFilterFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.catalog.filter.ProductFilterFragment createInstance(Scope scope) {
    // The requesting scope is used directly, with no lookup of a parent or annotated scope.
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.catalog.filter.ProductFilterFragment productFilterFragment = new ru.quasalor.market.ui.catalog.filter.ProductFilterFragment();
    memberInjector.inject(productFilterFragment, targetScope);
    return productFilterFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Returning false here means Toothpick keeps no shared instance, so each request builds a new
    // fragment.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
