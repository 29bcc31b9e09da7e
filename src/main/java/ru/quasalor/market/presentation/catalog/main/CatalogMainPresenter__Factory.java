/*
 * Creates a CatalogMainPresenter by resolving the promotion and catalog interactors, the flow
 * router, the resource manager and the error handler from the Toothpick scope it is given. It then
 * returns the new presenter.
 */
package ru.quasalor.market.presentation.catalog.main;

import toothpick.Factory;
import toothpick.Scope;

public final class CatalogMainPresenter__Factory implements Factory<ru.quasalor.market.presentation.catalog.main.CatalogMainPresenter> {
  @Override
  public ru.quasalor.market.presentation.catalog.main.CatalogMainPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // This presenter takes no Category or filter response, so a scope that binds just these five
    // types is enough to build it.
    CatalogMainPresenter presenterInstance = new CatalogMainPresenter(
      parentScope.getInstance(ru.quasalor.market.model.interactor.PromotionInteractor.class)
      , parentScope.getInstance(ru.quasalor.market.model.interactor.CatalogInteractor.class)
      , parentScope.getInstance(ru.quasalor.market.model.system.flow.FlowRouter.class)
      , parentScope.getInstance(ru.quasalor.market.model.system.ResourceManager.class)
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
   * Returning the argument keeps resolution in the requesting scope, consistent with
   * hasScopeAnnotation returning false.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
