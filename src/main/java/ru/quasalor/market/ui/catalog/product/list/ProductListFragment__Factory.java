/*
 * Builds ProductListFragment objects for Toothpick: createInstance calls the no-argument
 * constructor, then passes the fragment and the scope picked by getTargetScope to the paired
 * member injector, so fields are set before return.
 */
package ru.quasalor.market.ui.catalog.product.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for ProductListFragment.
 */
@SuppressWarnings("unchecked")
public final class ProductListFragment__Factory implements Factory<ProductListFragment> {
  /**
   * One injector, reused for every fragment this factory creates.
   */
  private MemberInjector<ProductListFragment> memberInjector =
      new ProductListFragment__MemberInjector();

  @Override public ProductListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProductListFragment productListFragment = new ProductListFragment();
    memberInjector.inject(productListFragment, targetScope);
    return productListFragment;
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
   * Hands back the same scope, so injection resolves against the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
