/*
 * Builds a ProductDetailsPresenter for the Toothpick injector. It resolves the product, four
 * interactors, a FlowRouter and an ErrorHandler from the requesting scope, then hands all seven to
 * the constructor. No state is kept between calls, and the target scope is the one passed in.
 */
package ru.quasalor.market.presentation.catalog.product.detail;

import ru.quasalor.market.entity.catalog.ProductShort;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.interactor.CatalogInteractor;
import ru.quasalor.market.model.interactor.FavoriteInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductDetailsPresenter__Factory implements Factory<ProductDetailsPresenter> {
  // Returning false from all five flag methods tells Toothpick the presenter carries no scope,
  // singleton or releasable annotation, so each request creates a fresh presenter.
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

  public ProductDetailsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The seven lookups run in constructor parameter order; if any type is unbound in this scope
    // and its parents, the lookup fails and no presenter is built.
    ProductShort productShort = targetScope.getInstance(ProductShort.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    CatalogInteractor catalogInteractor = targetScope.getInstance(CatalogInteractor.class);
    FavoriteInteractor favoriteInteractor = targetScope.getInstance(FavoriteInteractor.class);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ProductDetailsPresenter principal = new ProductDetailsPresenter(productShort, accountInteractor, catalogInteractor, favoriteInteractor, cartInteractor, flowRouter, errorHandler);
    return principal;
  }
}
