/*
 * Builds a CartMainPresenter for Toothpick from four dependencies in the requesting scope: an
 * AccountInteractor, a CartInteractor, a FlowRouter and an ErrorHandler. The lookups run in
 * constructor order, and the results go straight to the constructor. The annotation methods all
 * return false, so the factory declares no scope, singleton or releasable marking.
 */
package ru.quasalor.market.presentation.cart.main;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CartMainPresenter__Factory implements Factory<CartMainPresenter> {
  @Override
  public CartMainPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AccountInteractor param0 = (AccountInteractor) scope.getInstance(ru.quasalor.market.model.interactor.AccountInteractor.class);
    CartInteractor param1 = (CartInteractor) scope.getInstance(ru.quasalor.market.model.interactor.CartInteractor.class);
    // This presenter takes a FlowRouter, whereas the delivery presenters take a plain Router, so
    // the scope must provide a FlowRouter binding.
    FlowRouter param2 = (FlowRouter) scope.getInstance(ru.quasalor.market.model.system.flow.FlowRouter.class);
    ErrorHandler param3 = (ErrorHandler) scope.getInstance(ru.quasalor.market.presentation._global.ErrorHandler.class);
    // Arguments go in the order account, cart, router, error handler; an exception from any lookup
    // above stops construction before this call.
    return new CartMainPresenter(param0, param1, param2, param3);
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
