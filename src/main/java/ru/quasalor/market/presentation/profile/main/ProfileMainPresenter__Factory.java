/*
 * Assembles a ProfileMainPresenter from six dependencies, each fetched by type from the Toothpick
 * scope passed in. They are the account, common and session interactors, a resource manager, the
 * flow router and the error handler. getTargetScope returns the scope unchanged. Since every
 * annotation flag is false, each createInstance call returns a new, unscoped presenter.
 */
package ru.quasalor.market.presentation.profile.main;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.SessionInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileMainPresenter__Factory implements Factory<ProfileMainPresenter> {
  @Override
  public ProfileMainPresenter createInstance(Scope scope) {
    // getTargetScope is consulted once before any lookup, so a change there redirects all six
    // lookups together.
    Scope targetScope = getTargetScope(scope);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    SessionInteractor sessionInteractor = targetScope.getInstance(SessionInteractor.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Arguments are passed by position, so their order here must match the constructor signature
    // exactly.
    return new ProfileMainPresenter(accountInteractor, commonInteractor, sessionInteractor, resourceManager, flowRouter, errorHandler);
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
