/*
 * Creates a CartDeliveryAddressPresenter through its no-argument constructor for Toothpick. All
 * annotation queries return false.
 */
package ru.quasalor.market.presentation.cart.delivery.address;

import toothpick.Factory;
import toothpick.Scope;

public final class CartDeliveryAddressPresenter__Factory implements Factory<CartDeliveryAddressPresenter> {
  @Override
  public CartDeliveryAddressPresenter createInstance(Scope scope) {
    // The scope argument is never read here, and getTargetScope is not called, because the
    // constructor needs no dependencies.
    return new CartDeliveryAddressPresenter();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Kept for the Factory contract; it hands back the caller's scope unchanged.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
