/*
 * Hands Toothpick a SignUpPresenter built from four scope dependencies, fetched in constructor
 * order: a CommonInteractor, a SignInteractor, a FlowRouter and an ErrorHandler. getTargetScope
 * keeps the incoming scope, and every flag method returns false, so a request produces a presenter
 * with no scoping or singleton marking.
 */
package ru.quasalor.market.presentation.sign.up;

import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.SignInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignUpPresenter__Factory implements Factory<SignUpPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SignUpPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    SignInteractor signInteractor = targetScope.getInstance(SignInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The common interactor comes before the sign interactor to match the SignUpPresenter
    // constructor. Swapping them would not compile, since the two types differ.
    return new SignUpPresenter(commonInteractor, signInteractor, router, errorHandler);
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
