/*
 * Fills the resourceManager field of a CartDeliveryPickupFragment with the ResourceManager looked
 * up in the supplied scope.
 */
package ru.quasalor.market.ui.cart.delivery.pickup;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryPickupFragment__MemberInjector implements MemberInjector<CartDeliveryPickupFragment> {
  @Override
  public void inject(CartDeliveryPickupFragment target, Scope scope) {
    // The lookup uses the scope the factory passes in, which is the caller's own scope.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
