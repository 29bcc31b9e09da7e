/*
 * Produces OrderFilterPresenter objects for Toothpick from four scope lookups: the account and
 * order interactors, an error handler and a Router.
 */
package ru.quasalor.market.presentation.order.filter;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderFilterPresenter__Factory implements Factory<OrderFilterPresenter> {
  @Override
  public OrderFilterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // This presenter takes the plain Router rather than a FlowRouter, so the scope it is created
    // in must bind Router.
    Router router = targetScope.getInstance(Router.class);
    return new OrderFilterPresenter(accountInteractor, orderInteractor, errorHandler, router);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Like the other flags, false here means the presenter is not a scoped, cached or releasable
    // instance, so each request yields a fresh one.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
