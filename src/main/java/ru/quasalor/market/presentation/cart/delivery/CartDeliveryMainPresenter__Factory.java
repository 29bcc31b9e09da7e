/*
 * Produces a CartDeliveryMainPresenter for Toothpick from an OrderInteractor, a Router and an
 * ErrorHandler, all resolved from the requesting scope. Each flag method returns false, so the
 * factory carries no scope or singleton marking.
 */
package ru.quasalor.market.presentation.cart.delivery;

import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class CartDeliveryMainPresenter__Factory implements Factory<CartDeliveryMainPresenter> {
  @Override
  public CartDeliveryMainPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    OrderInteractor param0 = (OrderInteractor) scope.getInstance(ru.quasalor.market.model.interactor.OrderInteractor.class);
    // This Router is the one bound in the requesting scope, so whichever navigator that scope
    // holds is the one the presenter drives.
    Router param1 = (Router) scope.getInstance(ru.terrakok.cicerone.Router.class);
    ErrorHandler param2 = (ErrorHandler) scope.getInstance(ru.quasalor.market.presentation._global.ErrorHandler.class);
    // Any exception from the three lookups above stops construction before this call.
    return new CartDeliveryMainPresenter(param0, param1, param2);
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
