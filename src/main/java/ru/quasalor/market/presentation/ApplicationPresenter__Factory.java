/*
 * Supplies ApplicationPresenter instances to Toothpick. It resolves a CommonInteractor and an
 * ErrorHandler from the requesting scope, in constructor order, and then constructs the presenter.
 * Every annotation query returns false, so the factory marks no scope binding and no singleton.
 */
package ru.quasalor.market.presentation;

import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplicationPresenter__Factory implements Factory<ApplicationPresenter> {
  @Override
  public ApplicationPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The interactor is requested first and the ErrorHandler second, matching the constructor's
    // parameter order.
    CommonInteractor param0 = (CommonInteractor) scope.getInstance(ru.quasalor.market.model.interactor.CommonInteractor.class);
    // The ErrorHandler is also built through Toothpick, so its own four dependencies must be
    // resolvable from this scope too.
    ErrorHandler param1 = (ErrorHandler) scope.getInstance(ru.quasalor.market.presentation._global.ErrorHandler.class);
    return new ApplicationPresenter(param0, param1);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
