/*
 * Produces a SessionInteractor for Toothpick from Prefs, CartHolder and FavoritesHolder, looked up
 * in the caller's scope, which getTargetScope returns unchanged. It is the only interactor factory
 * here that requests no SchedulersProvider. Every has*Annotation method answers false.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.cart.CartHolder;
import ru.quasalor.market.model.data.server.client.FavoritesHolder;
import ru.quasalor.market.model.data.storage.Prefs;

import toothpick.Factory;
import toothpick.Scope;

public final class SessionInteractor__Factory implements Factory<SessionInteractor> {
  @Override
  public SessionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Prefs comes from Prefs__Factory unless it is bound otherwise, so a Context must be
    // resolvable in this scope.
    Prefs param1 = (Prefs) targetScope.getInstance(Prefs.class);
    CartHolder param2 = (CartHolder) targetScope.getInstance(CartHolder.class);
    FavoritesHolder param3 = (FavoritesHolder) targetScope.getInstance(FavoritesHolder.class);
    return new SessionInteractor(param1, param2, param3);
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
