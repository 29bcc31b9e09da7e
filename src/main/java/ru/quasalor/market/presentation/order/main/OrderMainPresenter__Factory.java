/*
 * Builds OrderMainPresenter for Toothpick, resolving the account and order interactors, a
 * FlowRouter, an ErrorHandler and a Paginator.Store from the given scope and passing them on in
 * constructor order.
 */
package ru.quasalor.market.presentation.order.main;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderMainPresenter__Factory implements Factory<OrderMainPresenter> {
  @Override
  public OrderMainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The nested Paginator.Store class is its own key, so it needs its own binding in the scope;
    // TransactionsPresenter's factory asks for the same key.
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    // The order interactor is resolved last and passed last, matching its place as the fifth
    // constructor parameter.
    return new OrderMainPresenter(accountInteractor, router, errorHandler, paginatorStore, orderInteractor);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
