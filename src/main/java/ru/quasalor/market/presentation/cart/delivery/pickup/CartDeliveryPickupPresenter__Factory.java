/*
 * Gives Toothpick a CartDeliveryPickupPresenter built from an OrderInteractor and a Router, both
 * resolved from the requesting scope in constructor order. Every annotation flag is false.
 */
package ru.quasalor.market.presentation.cart.delivery.pickup;

import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class CartDeliveryPickupPresenter__Factory implements Factory<CartDeliveryPickupPresenter> {
  @Override
  public CartDeliveryPickupPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    OrderInteractor param0 = (OrderInteractor) scope.getInstance(ru.quasalor.market.model.interactor.OrderInteractor.class);
    // Unlike the pickup point presenter, this presenter takes no ErrorHandler, so only two lookups
    // are needed.
    Router param1 = (Router) scope.getInstance(ru.terrakok.cicerone.Router.class);
    // The constructor receives the interactor first and the Router second.
    return new CartDeliveryPickupPresenter(param0, param1);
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
