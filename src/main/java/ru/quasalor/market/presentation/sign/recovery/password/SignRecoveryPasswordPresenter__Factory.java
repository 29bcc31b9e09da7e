/*
 * Creates a SignRecoveryPasswordPresenter for Toothpick by resolving a String, a SignInteractor, a
 * FlowRouter and an ErrorHandler from the request scope. It passes them to the constructor in that
 * order. All five flag methods answer false, so the presenter gets no scope, singleton or release
 * marking.
 */
package ru.quasalor.market.presentation.sign.recovery.password;

import ru.quasalor.market.model.interactor.SignInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignRecoveryPasswordPresenter__Factory implements Factory<SignRecoveryPasswordPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SignRecoveryPasswordPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The code argument is whatever unnamed String the scope binds, because it is fetched by type
    // with no name qualifier.
    String code = targetScope.getInstance(String.class);
    SignInteractor signInteractor = targetScope.getInstance(SignInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new SignRecoveryPasswordPresenter(code, signInteractor, router, errorHandler);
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
