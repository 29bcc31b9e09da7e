/*
 * Builds a RequestDetailMainPresenter from a Toothpick scope: createInstance asks getTargetScope
 * which scope to read, pulls each dependency from it by class, and passes them to the constructor.
 * The flag methods tell the injector how to treat the result.
 */
package ru.quasalor.market.presentation.order.detail;

import ru.quasalor.market.entity.order.Order;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class RequestDetailMainPresenter__Factory implements Factory<RequestDetailMainPresenter> {
  @Override
  public RequestDetailMainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Order is looked up like any service, so the scope must already hold a binding for it.
    Order order = targetScope.getInstance(Order.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new RequestDetailMainPresenter(order, router, orderInteractor, accountInteractor, errorHandler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All flags are false, so the injector does not cache the presenter and each request builds a
    // new one.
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
