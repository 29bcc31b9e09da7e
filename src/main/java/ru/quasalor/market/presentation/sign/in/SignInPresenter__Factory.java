/*
 * Supplies Toothpick with a SignInPresenter whose six constructor arguments all come from the
 * scope it is asked in. createInstance resolves the sign, common and account interactors, a
 * FlowRouter, a ResourceManager and an ErrorHandler in constructor order and passes them straight
 * through. None of the flag methods return true, so no caching or release handling is attached to
 * the presenter.
 */
package ru.quasalor.market.presentation.sign.in;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.SignInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInPresenter__Factory implements Factory<SignInPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SignInPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignInteractor signInteractor = targetScope.getInstance(SignInteractor.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Arguments are positional, so their order here must follow the SignInPresenter constructor's
    // parameter order.
    return new SignInPresenter(signInteractor, commonInteractor, accountInteractor, router, resourceManager, errorHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
