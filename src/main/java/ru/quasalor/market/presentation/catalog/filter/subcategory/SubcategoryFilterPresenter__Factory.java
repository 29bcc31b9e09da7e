/*
 * Creates a SubcategoryFilterPresenter from the given Toothpick scope. It asks the scope for a
 * category list response, a product filter response, the catalog interactor, the flow router and
 * the error handler, each looked up by class with no name.
 */
package ru.quasalor.market.presentation.catalog.filter.subcategory;

import toothpick.Factory;
import toothpick.Scope;

public final class SubcategoryFilterPresenter__Factory implements Factory<ru.quasalor.market.presentation.catalog.filter.subcategory.SubcategoryFilterPresenter> {
  @Override
  public ru.quasalor.market.presentation.catalog.filter.subcategory.SubcategoryFilterPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Each createInstance call builds a new presenter, and nothing in this factory keeps the
    // instance, so any reuse depends on the caller.
    SubcategoryFilterPresenter presenterInstance = new SubcategoryFilterPresenter(
      parentScope.getInstance(ru.quasalor.market.entity.CategoryListResponse.class)
      , parentScope.getInstance(ru.quasalor.market.entity.ProductFilterResponse.class)
      , parentScope.getInstance(ru.quasalor.market.model.interactor.CatalogInteractor.class)
      , parentScope.getInstance(ru.quasalor.market.model.system.flow.FlowRouter.class)
      , parentScope.getInstance(ru.quasalor.market.presentation._global.ErrorHandler.class)
    );
    return presenterInstance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns its argument, so the lookups above run against whichever scope asked for the
   * presenter.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
