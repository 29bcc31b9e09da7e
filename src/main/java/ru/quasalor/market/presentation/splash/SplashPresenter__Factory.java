/*
 * Gives Toothpick a SplashPresenter built from a SessionInteractor, a CommonInteractor, a Router
 * and an ErrorHandler taken from the request scope. Unlike the sign and search factories, it asks
 * for the plain Cicerone Router rather than a FlowRouter. Every flag method returns false, so the
 * factory marks the presenter as neither scoped nor singleton.
 */
package ru.quasalor.market.presentation.splash;

import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.SessionInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashPresenter__Factory implements Factory<SplashPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SplashPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SessionInteractor is held in a local named authInteractor and passed as the
    // constructor's first argument.
    SessionInteractor authInteractor = targetScope.getInstance(SessionInteractor.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new SplashPresenter(authInteractor, commonInteractor, router, errorHandler);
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
