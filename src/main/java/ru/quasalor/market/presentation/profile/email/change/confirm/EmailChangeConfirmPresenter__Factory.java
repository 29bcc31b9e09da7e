/*
 * Creates an EmailChangeConfirmPresenter from five dependencies resolved in the supplied Toothpick
 * scope: a PrimitiveWrapper, the account interactor, a schedulers provider, the flow router and
 * the error handler. createInstance asks getTargetScope for the scope, which returns the input
 * unchanged. It then builds a new presenter on every call.
 */
package ru.quasalor.market.presentation.profile.email.change.confirm;

import ru.quasalor.market.di.PrimitiveWrapper;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.system.SchedulersProvider;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class EmailChangeConfirmPresenter__Factory implements Factory<EmailChangeConfirmPresenter> {
  @Override
  public EmailChangeConfirmPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the constructor's parameter order, so a new constructor parameter needs a
    // matching lookup at the same position.
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new EmailChangeConfirmPresenter(primitiveWrapper, accountInteractor, schedulersProvider, flowRouter, errorHandler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick treats the result as neither singleton nor
   * releasable.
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
