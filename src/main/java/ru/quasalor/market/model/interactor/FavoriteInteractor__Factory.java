/*
 * Assembles a FavoriteInteractor for Toothpick by looking up AccountInteractor, LsrApi,
 * AuthHolder, FavoritesHolder and SchedulersProvider in the scope handed to createInstance, then
 * calling the constructor with them in that order. getTargetScope keeps that scope, and every
 * has*Annotation method returns false.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.server.client.FavoritesHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteInteractor__Factory implements Factory<FavoriteInteractor> {
  @Override
  public FavoriteInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountInteractor param1 = (AccountInteractor) targetScope.getInstance(AccountInteractor.class);
    LsrApi param2 = (LsrApi) targetScope.getInstance(LsrApi.class);
    AuthHolder param3 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    // SessionInteractor__Factory also requests FavoritesHolder; the scope's binding decides
    // whether both receive the same object, not this factory.
    FavoritesHolder param4 = (FavoritesHolder) targetScope.getInstance(FavoritesHolder.class);
    SchedulersProvider param5 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new FavoriteInteractor(param1, param2, param3, param4, param5);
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
