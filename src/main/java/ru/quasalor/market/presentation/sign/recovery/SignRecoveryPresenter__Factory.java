/*
 * Lets Toothpick create a SignRecoveryPresenter from the scope it is requested in. It resolves
 * only a FlowRouter and a ResourceManager and passes them to the constructor in that order.
 * getTargetScope returns its argument untouched and every annotation flag is false, so nothing
 * ties the presenter to a particular scope or keeps it as a singleton.
 */
package ru.quasalor.market.presentation.sign.recovery;

import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SignRecoveryPresenter__Factory implements Factory<SignRecoveryPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public SignRecoveryPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new SignRecoveryPresenter(router, resourceManager);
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
