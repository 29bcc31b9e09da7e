/*
 * Creates CartDeliveryPickupFragment objects for Toothpick and injects their fields from the
 * requesting scope. Because getTargetScope returns its argument unchanged, the scope passed to
 * createInstance is the same one used to resolve dependencies.
 */
package ru.quasalor.market.ui.cart.delivery.pickup;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryPickupFragment__Factory implements Factory<ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment> {
  private MemberInjector<ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment> memberInjector = new ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment cartDeliveryPickupFragment = new ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment();
    // The member injector must run before returning; otherwise the caller would receive a fragment
    // whose resourceManager is still null.
    memberInjector.inject(cartDeliveryPickupFragment, targetScope);
    return cartDeliveryPickupFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags return false, so there is no scope binding and no singleton caching,
   * and each request gets a new instance.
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
}
