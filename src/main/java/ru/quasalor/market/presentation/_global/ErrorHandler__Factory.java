/*
 * Constructs an ErrorHandler from four dependencies taken from the requesting Toothpick scope: a
 * Router, a ResourceManager, a SchedulersProvider and a SessionInteractor. They are fetched one
 * after another in constructor order and handed to the constructor. The annotation queries all
 * return false, so the factory declares no scope, singleton or releasable marking.
 */
package ru.quasalor.market.presentation._global;

import ru.quasalor.market.model.interactor.SessionInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.SchedulersProvider;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorHandler__Factory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Router param0 = (Router) scope.getInstance(ru.terrakok.cicerone.Router.class);
    // The ResourceManager lookup runs that class's own factory requirements, so a Context and a
    // ConfigurationHolder must also be available in this scope.
    ResourceManager param1 = (ResourceManager) scope.getInstance(ru.quasalor.market.model.system.ResourceManager.class);
    SchedulersProvider param2 = (SchedulersProvider) scope.getInstance(ru.quasalor.market.model.system.SchedulersProvider.class);
    SessionInteractor param3 = (SessionInteractor) scope.getInstance(ru.quasalor.market.model.interactor.SessionInteractor.class);
    // Arguments go in the order Router, ResourceManager, SchedulersProvider, SessionInteractor;
    // reordering the lookups above would change nothing as long as this call keeps that order.
    return new ErrorHandler(param0, param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means no ancestor or named scope is substituted before lookups.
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
