/*
 * Builds a SubcategoryPresenter for the Toothpick injector from a Category, a CatalogInteractor, a
 * FlowRouter and an ErrorHandler resolved in the requesting scope. The flag methods all return
 * false and the scope passes through unchanged, so each request yields a new presenter.
 */
package ru.quasalor.market.presentation.catalog.subcategory;

import ru.quasalor.market.entity.catalog.Category;
import ru.quasalor.market.model.interactor.CatalogInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubcategoryPresenter__Factory implements Factory<SubcategoryPresenter> {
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

  public SubcategoryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Category is resolved by type alone, so the scope or a parent must bind one; if none is
    // bound, the lookup fails before the presenter is constructed.
    Category category = targetScope.getInstance(Category.class);
    CatalogInteractor catalogInteractor = targetScope.getInstance(CatalogInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SubcategoryPresenter principal = new SubcategoryPresenter(category, catalogInteractor, flowRouter, errorHandler);
    return principal;
  }
}
