/*
 * Produces CartDeliveryPickupPointListFragment objects on Toothpick's request. The single field
 * holds the member injector that this factory reuses across calls. createInstance constructs a
 * fragment, then injects it using the scope returned by getTargetScope. Because every annotation
 * flag is false, no instance is kept or shared.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryPickupPointListFragment__Factory implements Factory<ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment> {
  /**
   * One injector instance serves every createInstance call; it holds no per-fragment state.
   */
  private MemberInjector<ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment> memberInjector = new ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment createInstance(Scope scope) {
    // getTargetScope returns the argument itself, so targetScope and scope are the same object
    // here.
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment cartDeliveryPickupPointListFragment = new ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment();
    // Construction and injection are separate steps, so resourceManager is assigned only after the
    // constructor has finished.
    memberInjector.inject(cartDeliveryPickupPointListFragment, targetScope);
    return cartDeliveryPickupPointListFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
}
