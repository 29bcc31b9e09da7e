/*
 * Constructs a SignUpConfirmPresenter for Toothpick from the scope it is asked in, resolving a
 * PrimitiveWrapper, a SignInteractor, a SchedulersProvider, a FlowRouter and an ErrorHandler in
 * turn. The dependency list and its order are the same as in the SignRecoveryConfirmPresenter
 * factory, but the presenter built is a different one. Every flag method returns false, so no
 * scope or singleton marking applies.
 */
package ru.quasalor.market.presentation.sign.up.confirm;

import ru.quasalor.market.di.PrimitiveWrapper;
import ru.quasalor.market.model.interactor.SignInteractor;
import ru.quasalor.market.model.system.SchedulersProvider;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SignUpConfirmPresenter__Factory implements Factory<SignUpConfirmPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SignUpConfirmPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The PrimitiveWrapper comes from whatever unnamed binding the requesting scope, or a parent
    // scope, supplies for that class.
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class);
    SignInteractor signInteractor = targetScope.getInstance(SignInteractor.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new SignUpConfirmPresenter(primitiveWrapper, signInteractor, schedulersProvider, router, errorHandler);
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
