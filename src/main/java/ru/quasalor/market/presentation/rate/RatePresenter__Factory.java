/*
 * Creates a RatePresenter from a number string, a Cicerone Router, the order interactor and the
 * error handler. Each is resolved in the Toothpick scope passed in, which getTargetScope leaves
 * unchanged.
 */
package ru.quasalor.market.presentation.rate;

import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class RatePresenter__Factory implements Factory<RatePresenter> {
  @Override
  public RatePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The number is looked up as an unnamed String, so whatever String the scope binds without a
    // name becomes the presenter's number.
    String number = targetScope.getInstance(String.class);
    Router router = targetScope.getInstance(Router.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new RatePresenter(number, router, orderInteractor, errorHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so the scope neither caches nor releases the presenter.
   */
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
