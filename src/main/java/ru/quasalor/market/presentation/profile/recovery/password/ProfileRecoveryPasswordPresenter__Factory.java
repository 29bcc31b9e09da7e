/*
 * Creates a ProfileRecoveryPasswordPresenter from a confirmation-code string, the sign interactor,
 * the flow router and the error handler. All four are resolved in the Toothpick scope supplied by
 * the caller, which getTargetScope returns unchanged, and a new presenter is built on each call.
 */
package ru.quasalor.market.presentation.profile.recovery.password;

import ru.quasalor.market.model.interactor.SignInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileRecoveryPasswordPresenter__Factory implements Factory<ProfileRecoveryPasswordPresenter> {
  @Override
  public ProfileRecoveryPasswordPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The code is resolved as a bare String with no name, so the scope's unnamed String binding is
    // what arrives as the confirmation code. Any other String bound that way in the scope would be
    // passed in its place.
    String confirmCode = targetScope.getInstance(String.class);
    SignInteractor signInteractor = targetScope.getInstance(SignInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new ProfileRecoveryPasswordPresenter(confirmCode, signInteractor, flowRouter, errorHandler);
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
