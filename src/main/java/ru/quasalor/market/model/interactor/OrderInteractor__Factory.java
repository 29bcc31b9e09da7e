/*
 * Builds an OrderInteractor for Toothpick from eight scope lookups. They cover the cart, contract,
 * order-filter and auth holders, the LsrApi and FileApi services, and a SchedulersProvider, and
 * are passed to the constructor by position. getTargetScope returns the scope it receives, and all
 * has*Annotation methods return false, so no scope or lifetime marking is declared.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.FileApi;
import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.cart.CartHolder;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.server.client.ContractHolder;
import ru.quasalor.market.model.data.server.client.OrderFilterHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class OrderInteractor__Factory implements Factory<OrderInteractor> {
  @Override
  public OrderInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CartHolder param1 = (CartHolder) targetScope.getInstance(CartHolder.class);
    ContractHolder param2 = (ContractHolder) targetScope.getInstance(ContractHolder.class);
    OrderFilterHolder param3 = (OrderFilterHolder) targetScope.getInstance(OrderFilterHolder.class);
    // AuthHolder fills both the fourth and the seventh constructor slots, and each slot gets its
    // own getInstance call; whether the two are one object depends on how the scope binds
    // AuthHolder.
    AuthHolder param4 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    LsrApi param5 = (LsrApi) targetScope.getInstance(LsrApi.class);
    // FileApi is requested only by this factory among those here, so its binding must exist
    // wherever OrderInteractor is injected.
    FileApi param6 = (FileApi) targetScope.getInstance(FileApi.class);
    AuthHolder param7 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    SchedulersProvider param8 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new OrderInteractor(param1, param2, param3, param4, param5, param6, param7, param8);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
