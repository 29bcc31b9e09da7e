/*
 * Constructs an EditUserFilterPresenter from Toothpick bindings: an LsrUserProductFilter, a
 * Category, the catalog and filter interactors, the resource manager, the flow router and the
 * error handler. createInstance first picks the target scope and then resolves all seven
 * dependencies from it, in constructor order.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit;

import toothpick.Factory;
import toothpick.Scope;

public final class EditUserFilterPresenter__Factory implements Factory<ru.quasalor.market.presentation.catalog.filter.userfilters.edit.EditUserFilterPresenter> {
  @Override
  public ru.quasalor.market.presentation.catalog.filter.userfilters.edit.EditUserFilterPresenter createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Every dependency is requested by class alone, so the scope needs one unnamed binding for
    // each type, such as a single Category.
    EditUserFilterPresenter presenterInstance = new EditUserFilterPresenter(
      parentScope.getInstance(ru.quasalor.market.entity.LsrUserProductFilter.class)
      , parentScope.getInstance(ru.quasalor.market.entity.catalog.Category.class)
      , parentScope.getInstance(ru.quasalor.market.model.interactor.CatalogInteractor.class)
      , parentScope.getInstance(ru.quasalor.market.model.interactor.FilterInteractor.class)
      , parentScope.getInstance(ru.quasalor.market.model.system.ResourceManager.class)
      , parentScope.getInstance(ru.quasalor.market.model.system.flow.FlowRouter.class)
      , parentScope.getInstance(ru.quasalor.market.presentation._global.ErrorHandler.class)
    );
    return presenterInstance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton flag, the factory itself holds nothing, and each createInstance call
   * constructs a fresh presenter.
   */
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
