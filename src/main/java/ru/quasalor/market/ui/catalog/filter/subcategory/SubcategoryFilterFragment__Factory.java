/*
 * Constructs SubcategoryFilterFragment instances for Toothpick and fills their dependencies.
 * createInstance first picks the target scope, which getTargetScope returns as the same scope it
 * receives, then calls the no-argument constructor and finally runs the stored member injector. No
 * annotation flag is true, so instances are neither cached nor released by scope.
 */
package ru.quasalor.market.ui.catalog.filter.subcategory;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubcategoryFilterFragment__Factory implements Factory<ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment> {
  private MemberInjector<ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment subcategoryFilterFragment = new ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment();
    // Skipping this step would leave the fragment's resourceManager null when the caller receives
    // it.
    memberInjector.inject(subcategoryFilterFragment, targetScope);
    return subcategoryFilterFragment;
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
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Both releasable flags are false, so no instance is stored that a scope would later release.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
