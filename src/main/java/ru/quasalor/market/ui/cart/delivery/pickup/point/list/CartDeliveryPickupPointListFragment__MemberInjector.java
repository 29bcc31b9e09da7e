package ru.quasalor.market.ui.cart.delivery.pickup.point.list;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Copies the ResourceManager from the supplied scope into the resourceManager field of a
 * CartDeliveryPickupPointListFragment.
 */
public final class CartDeliveryPickupPointListFragment__MemberInjector implements MemberInjector<CartDeliveryPickupPointListFragment> {
  @Override
  public void inject(CartDeliveryPickupPointListFragment target, Scope scope) {
    // The field is overwritten with the ResourceManager instance that the scope provides.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
