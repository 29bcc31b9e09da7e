/*
 * Builds a ProductListPresenter for the Toothpick injector from nine dependencies taken from the
 * requesting scope. These are a named filter Optional, a Category, four interactors, a FlowRouter,
 * an ErrorHandler and a Paginator.Store. Every flag method returns false, so nothing is cached and
 * each request yields a new presenter.
 */
package ru.quasalor.market.presentation.catalog.product.list;

import ru.quasalor.market.compatibility.Optional;
import ru.quasalor.market.entity.catalog.Category;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.interactor.CatalogInteractor;
import ru.quasalor.market.model.interactor.FavoriteInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The suppression matters here because the Optional below is requested and passed on as a raw type
 * without a type argument.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductListPresenter__Factory implements Factory<ProductListPresenter> {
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

  public ProductListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is looked up by class plus a name, so only an Optional bound under exactly this name
    // satisfies it; an unnamed Optional binding is not used.
    Optional productFilterResponse = targetScope.getInstance(Optional.class, "ru.quasalor.market.di.ProductFilterResponse");
    Category category = targetScope.getInstance(Category.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    CatalogInteractor catalogInteractor = targetScope.getInstance(CatalogInteractor.class);
    FavoriteInteractor favoriteInteractor = targetScope.getInstance(FavoriteInteractor.class);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    // The nine arguments are passed in the order they were fetched, which must match the
    // constructor's parameter order.
    ProductListPresenter principal = new ProductListPresenter(productFilterResponse, category, accountInteractor, catalogInteractor, favoriteInteractor, cartInteractor, flowRouter, errorHandler, paginatorStore);
    return principal;
  }
}
