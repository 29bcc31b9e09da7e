/*
 * Supplies OrdersDetailsPresenter instances to the Toothpick injector, reading an order, the order
 * interactor, a flow router, a resource manager and an error handler from the requesting scope.
 */
package ru.quasalor.market.presentation.order.detail.orders;

import ru.quasalor.market.entity.order.Order;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersDetailsPresenter__Factory implements Factory<OrdersDetailsPresenter> {
  @Override
  public OrdersDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Order order = targetScope.getInstance(Order.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The constructor takes its arguments by position; here the order interactor comes before the
    // router, unlike in RequestDetailMainPresenter's factory, so match each constructor separately
    // when editing.
    return new OrdersDetailsPresenter(order, orderInteractor, router, resourceManager, errorHandler);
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
    // Returning the given scope unchanged means lookups start in the caller's scope rather than in
    // a chosen ancestor.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
