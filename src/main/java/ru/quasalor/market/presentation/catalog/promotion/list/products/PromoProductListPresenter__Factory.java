/*
 * Builds a PromoProductListPresenter for the Toothpick injector. It resolves a Promotion, four
 * interactors, a FlowRouter, an ErrorHandler and a Paginator.Store from the requesting scope and
 * passes all eight to the constructor in parameter order. The flag methods all return false and
 * the target scope is the one given, so no instance is cached.
 */
package ru.quasalor.market.presentation.catalog.promotion.list.products;

import ru.quasalor.market.entity.promotion.Promotion;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.interactor.FavoriteInteractor;
import ru.quasalor.market.model.interactor.PromotionInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PromoProductListPresenter__Factory implements Factory<PromoProductListPresenter> {
  // All five flag methods return false, so Toothpick finds no scope, singleton or releasable
  // annotation and creates a new presenter for every request.
  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public PromoProductListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Promotion is resolved by type with no name qualifier, so the scope or one of its parents
    // must bind a Promotion.
    Promotion promotion = targetScope.getInstance(Promotion.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    PromotionInteractor promotionInteractor = targetScope.getInstance(PromotionInteractor.class);
    FavoriteInteractor favoriteInteractor = targetScope.getInstance(FavoriteInteractor.class);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    // If any of the eight lookups above finds no binding, it fails before this constructor runs,
    // so a presenter is never built with a missing dependency.
    PromoProductListPresenter principal = new PromoProductListPresenter(promotion, accountInteractor, promotionInteractor, favoriteInteractor, cartInteractor, flowRouter, errorHandler, paginatorStore);
    return principal;
  }
}
