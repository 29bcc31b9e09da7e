/*
 * Sets the fragment's resourceManager field to the ResourceManager that the given Toothpick scope
 * resolves.
 */
package ru.quasalor.market.ui.cart.delivery.address;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryAddressFragment__MemberInjector implements MemberInjector<CartDeliveryAddressFragment> {
  @Override
  public void inject(CartDeliveryAddressFragment target, Scope scope) {
    // Each call replaces whatever value the field held before.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
