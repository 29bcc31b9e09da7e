/*
 * Constructs an OrderHistoryPresenter from a scope by fetching the OrderHistoryLocalObj to show, a
 * FlowRouter and an ErrorHandler, then passing them to the constructor in that order.
 */
package ru.quasalor.market.presentation.order.history;

import ru.quasalor.market.entity.order.OrderHistoryLocalObj;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderHistoryPresenter__Factory implements Factory<OrderHistoryPresenter> {
  @Override
  public OrderHistoryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The history object is resolved by class, so the scope must hold a binding for it before this
    // factory runs.
    OrderHistoryLocalObj orderHistoryLocalObj = targetScope.getInstance(OrderHistoryLocalObj.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new OrderHistoryPresenter(orderHistoryLocalObj, router, errorHandler);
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
    // No ancestor scope is chosen; lookups begin in the scope the injector passed in.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
