/*
 * Creates a FavoriteMainPresenter from seven dependencies resolved in the scope given to
 * createInstance: the account, catalog, favorite and cart interactors, a FlowRouter, an
 * ErrorHandler and a Paginator.Store. getTargetScope returns that same scope, and the values reach
 * the constructor in its parameter order. Every annotation flag is false, so the presenter is
 * unscoped and a new one is made on each call.
 */
package ru.quasalor.market.presentation.favorite;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.interactor.CatalogInteractor;
import ru.quasalor.market.model.interactor.FavoriteInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class FavoriteMainPresenter__Factory implements Factory<FavoriteMainPresenter> {
  @Override
  public FavoriteMainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    CatalogInteractor catalogInteractor = targetScope.getInstance(CatalogInteractor.class);
    FavoriteInteractor favoriteInteractor = targetScope.getInstance(FavoriteInteractor.class);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The nested Paginator.Store type is resolved by its class alone, with no name qualifier, so
    // it needs an unnamed binding reachable from this scope.
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    return new FavoriteMainPresenter(accountInteractor, catalogInteractor, favoriteInteractor, cartInteractor, router, errorHandler, paginatorStore);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
