/*
 * Builds SubcategoryFragment objects for Toothpick: createInstance calls the no-argument
 * constructor, then hands the fragment and the scope from getTargetScope to the paired member
 * injector, so fields are set before return.
 */
package ru.quasalor.market.ui.catalog.subcategory;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for SubcategoryFragment.
 */
@SuppressWarnings("unchecked")
public final class SubcategoryFragment__Factory implements Factory<SubcategoryFragment> {
  /**
   * One injector, reused for every fragment this factory creates.
   */
  private MemberInjector<SubcategoryFragment> memberInjector =
      new SubcategoryFragment__MemberInjector();

  @Override public SubcategoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SubcategoryFragment subcategoryFragment = new SubcategoryFragment();
    memberInjector.inject(subcategoryFragment, targetScope);
    return subcategoryFragment;
  }

  /**
   * This flag and the next four all return false, so no releasable, singleton or scope annotation
   * is reported.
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
   * Hands back the same scope, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
