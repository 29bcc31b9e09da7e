/*
 * Supplies TransactionsPresenter instances to Toothpick, resolving a Router, an ErrorHandler, a
 * Paginator.Store and the order interactor from the scope and passing them in that order to the
 * constructor.
 */
package ru.quasalor.market.presentation.order.transactions;

import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class TransactionsPresenter__Factory implements Factory<TransactionsPresenter> {
  @Override
  public TransactionsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Like OrderFilterPresenter's factory, this one takes the plain Router, not a FlowRouter.
    Router router = targetScope.getInstance(Router.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    return new TransactionsPresenter(router, errorHandler, paginatorStore, orderInteractor);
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
    // The scope is used as given, so the paginator store and the other lookups come from the scope
    // the injector calls with.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
