/*
 * Supplies CartDeliveryPickupPointFragment instances to Toothpick. createInstance resolves the
 * target scope, constructs the fragment with its no-argument constructor and then runs the
 * matching member injector so that resourceManager is set before the fragment is returned. The
 * false annotation flags mean nothing is cached or tied to a named scope.
 */
package ru.quasalor.market.ui.cart.delivery.pickup.point;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryPickupPointFragment__Factory implements Factory<ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment> {
  private MemberInjector<ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment> memberInjector = new ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment createInstance(Scope scope) {
    // The target scope is the caller's scope itself, so dependencies come from whichever scope
    // asked for the fragment.
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment cartDeliveryPickupPointFragment = new ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment();
    memberInjector.inject(cartDeliveryPickupPointFragment, targetScope);
    return cartDeliveryPickupPointFragment;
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
    // With no singleton annotation, two requests in the same scope produce two separate fragments.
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
