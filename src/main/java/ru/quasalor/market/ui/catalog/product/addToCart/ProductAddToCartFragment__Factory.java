/*
 * Builds ProductAddToCartFragment objects for Toothpick. Every createInstance call makes a new
 * fragment, then injects it through the paired member injector using the scope returned by
 * getTargetScope, which is the incoming scope. When the fragment is returned, its resourceManager
 * field has already been set.
 */
package ru.quasalor.market.ui.catalog.product.addToCart;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductAddToCartFragment__Factory implements Factory<ProductAddToCartFragment> {
  /**
   * This injector is shared across calls, and each call passes in its own target and scope.
   */
  private MemberInjector<ProductAddToCartFragment> memberInjector = new ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment__MemberInjector();


  /**
   * Returning false here and in the next four flags means the binding is not scoped, singleton or
   * releasable.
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
  public ProductAddToCartFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    ProductAddToCartFragment  productAddToCartFragment = new ru.quasalor.market.ui.catalog.product.addToCart.ProductAddToCartFragment();
    // The constructor runs before this line, so it must not depend on resourceManager.
    memberInjector.inject(productAddToCartFragment, targetScope);
    return productAddToCartFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
