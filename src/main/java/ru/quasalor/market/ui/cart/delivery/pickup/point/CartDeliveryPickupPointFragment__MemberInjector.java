/*
 * Injects the ResourceManager from the given Toothpick scope into the resourceManager field of a
 * CartDeliveryPickupPointFragment.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryPickupPointFragment__MemberInjector implements MemberInjector<CartDeliveryPickupPointFragment> {
  @Override
  public void inject(CartDeliveryPickupPointFragment target, Scope scope) {
    // The field must be accessible from this package for the direct assignment to compile.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
