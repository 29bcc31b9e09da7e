/*
 * Gives ProductDetailsFragment its ResourceManager by looking the type up in the scope passed in.
 */
package ru.quasalor.market.ui.catalog.product.detail;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProductDetailsFragment__MemberInjector implements MemberInjector<ProductDetailsFragment> {
  @Override
  public void inject(ProductDetailsFragment target, Scope scope) {
    // The field is assigned directly, so it must be visible to this class.
    target.resourceManager = scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
  }

}
