/*
 * Creates a RegionPresenter from seven dependencies resolved in the scope passed to
 * createInstance: a named Optional, the region screen type, the common and account interactors, a
 * FlowRouter, a ResourceManager and an ErrorHandler. The scope is used as given, and all five
 * annotation checks return false, so nothing is cached and each call builds a new presenter.
 */
package ru.quasalor.market.presentation.common.region;

import ru.quasalor.market.Screens;
import ru.quasalor.market.compatibility.Optional;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class RegionPresenter__Factory implements Factory<RegionPresenter> {
  @Override
  public RegionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Optional is looked up under the name "ru.quasalor.market.di.REGION", so only a binding
    // registered with that exact name matches, not an unnamed Optional binding. Its raw type is
    // why rawtypes and unchecked warnings are suppressed on the class.
    Optional addressFormSource = targetScope.getInstance(Optional.class, "ru.quasalor.market.di.REGION");
    Screens.RegionScreen.Type regionScreenType = targetScope.getInstance(Screens.RegionScreen.Type.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new RegionPresenter(addressFormSource, regionScreenType, commonInteractor, accountInteractor, router, resourceManager, errorHandler);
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
