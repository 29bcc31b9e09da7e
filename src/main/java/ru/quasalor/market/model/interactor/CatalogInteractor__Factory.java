/*
 * Produces a CatalogInteractor for Toothpick from four scope lookups, AccountInteractor, LsrApi,
 * AuthHolder and SchedulersProvider, passed to the constructor in that order. All five
 * has*Annotation flags report false, and getTargetScope keeps the given scope.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class CatalogInteractor__Factory implements Factory<CatalogInteractor> {
  @Override
  public CatalogInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Getting AccountInteractor can trigger AccountInteractor__Factory, which needs
    // CommonInteractor, and that needs Prefs and hence a Context, so all of these must be
    // resolvable from this scope.
    AccountInteractor param1 = (AccountInteractor) targetScope.getInstance(AccountInteractor.class);
    LsrApi param2 = (LsrApi) targetScope.getInstance(LsrApi.class);
    AuthHolder param3 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    SchedulersProvider param4 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new CatalogInteractor(param1, param2, param3, param4);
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
