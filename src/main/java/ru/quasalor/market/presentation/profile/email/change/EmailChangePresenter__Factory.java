/*
 * Builds an EmailChangePresenter from three dependencies: the account interactor, the flow router
 * and the error handler. Each is fetched by type from the Toothpick scope handed in and passed to
 * the constructor. getTargetScope returns that same scope. Every annotation flag is false, so this
 * factory neither caches the presenter nor ties it to a scope.
 */
package ru.quasalor.market.presentation.profile.email.change;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailChangePresenter__Factory implements Factory<EmailChangePresenter> {
  @Override
  public EmailChangePresenter createInstance(Scope scope) {
    // Lookups use the caller's scope as-is, so each dependency must be bound there or in a parent
    // scope.
    Scope targetScope = getTargetScope(scope);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new EmailChangePresenter(accountInteractor, flowRouter, errorHandler);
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
