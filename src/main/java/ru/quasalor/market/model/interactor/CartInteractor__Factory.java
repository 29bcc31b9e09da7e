/*
 * Supplies CartInteractor instances to Toothpick by pulling CartHolder, AuthHolder, LsrApi and
 * SchedulersProvider from the scope it is given and handing them to the constructor in that order.
 * getTargetScope returns the incoming scope unchanged, so every lookup goes through the caller's
 * scope and its parents.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.cart.CartHolder;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class CartInteractor__Factory implements Factory<CartInteractor> {
  @Override
  public CartInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CartHolder param1 = (CartHolder) targetScope.getInstance(CartHolder.class);
    AuthHolder param2 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    LsrApi param3 = (LsrApi) targetScope.getInstance(LsrApi.class);
    SchedulersProvider param4 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    // Each has*Annotation method below returns false, so nothing here asks Toothpick to reuse the
    // returned object; sharing depends on how the scope binds CartInteractor.
    return new CartInteractor(param1, param2, param3, param4);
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
