/*
 * Creates a CartDeliveryPickupPointListPresenter for Toothpick, with an OrderInteractor from the
 * requesting scope as its only dependency. Every annotation query returns false.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup.point.list;

import ru.quasalor.market.model.interactor.OrderInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CartDeliveryPickupPointListPresenter__Factory implements Factory<CartDeliveryPickupPointListPresenter> {
  @Override
  public CartDeliveryPickupPointListPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The interactor is looked up in the scope returned by getTargetScope, which is the one the
    // caller passed in.
    OrderInteractor param0 = (OrderInteractor) scope.getInstance(ru.quasalor.market.model.interactor.OrderInteractor.class);
    // A failed lookup throws before this line, so no presenter is built.
    return new CartDeliveryPickupPointListPresenter(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
