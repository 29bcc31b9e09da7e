/*
 * Sets ProductAddToCartFragment's resourceManager to the ResourceManager bound in the supplied
 * scope.
 */
package ru.quasalor.market.ui.catalog.product.addToCart;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductAddToCartFragment__MemberInjector implements MemberInjector<ProductAddToCartFragment> {
  @Override
  public void inject(ProductAddToCartFragment target, Scope scope) {
    // This direct field write requires the field to be non-private.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
