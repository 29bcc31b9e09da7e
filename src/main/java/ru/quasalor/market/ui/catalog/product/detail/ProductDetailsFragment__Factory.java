/*
 * Creates ProductDetailsFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then hands the new fragment to ProductDetailsFragment__MemberInjector, which sets
 * its ResourceManager from the requesting scope. No instance is reused, so each request yields its
 * own fragment.
 */
package ru.quasalor.market.ui.catalog.product.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductDetailsFragment__Factory implements Factory<ProductDetailsFragment> {
  /**
   * One injector instance serves every fragment built by this factory.
   */
  private MemberInjector<ProductDetailsFragment> memberInjector = new ru.quasalor.market.ui.catalog.product.detail.ProductDetailsFragment__MemberInjector();


  /**
   * This flag and the four below it report false, so the binding has no scope, singleton or
   * releasable annotation.
   */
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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public ProductDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ProductDetailsFragment  productDetailsFragment = new ru.quasalor.market.ui.catalog.product.detail.ProductDetailsFragment();
    // Injection follows construction, so resourceManager is not available inside the constructor.
    memberInjector.inject(productDetailsFragment, targetScope);
    return productDetailsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
