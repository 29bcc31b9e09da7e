/*
 * Creates a RequestDetailsPresenter by resolving ten collaborators from a Toothpick scope: the
 * order, the region, auth and contract holders, the order and common interactors, an error
 * handler, a resource manager and two routers. Each is fetched by its class from the scope
 * getTargetScope returns and handed to the constructor in one call.
 */
package ru.quasalor.market.presentation.order.detail.request;

import ru.quasalor.market.entity.order.Order;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.server.client.ContractHolder;
import ru.quasalor.market.model.data.server.client.RegionHolder;
import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class RequestDetailsPresenter__Factory implements Factory<RequestDetailsPresenter> {
  @Override
  public RequestDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Order order = targetScope.getInstance(Order.class);
    RegionHolder regionHolder = targetScope.getInstance(RegionHolder.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    ContractHolder contractHolder = targetScope.getInstance(ContractHolder.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Router and FlowRouter are separate keys, so the scope must bind both; the plain Router is
    // passed before resourceManager and the FlowRouter goes last.
    Router router = targetScope.getInstance(Router.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // Parameters are matched by position, so any change to the constructor's signature must be
    // mirrored in this argument list.
    return new RequestDetailsPresenter(order, regionHolder, orderInteractor, authHolder, commonInteractor, contractHolder, errorHandler, router, resourceManager, flowRouter);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // No flag is set, so the injector neither caches nor releases the presenter.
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
