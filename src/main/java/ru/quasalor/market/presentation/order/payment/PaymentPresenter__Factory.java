/*
 * Creates a PaymentPresenter from a script string, a FlowRouter and an ErrorHandler taken from the
 * given scope.
 */
package ru.quasalor.market.presentation.order.payment;

import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentPresenter__Factory implements Factory<PaymentPresenter> {
  @Override
  public PaymentPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The script is looked up by the String class alone, with no name, so whatever unnamed String
    // binding the scope resolves is what the presenter receives.
    String script = targetScope.getInstance(String.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new PaymentPresenter(script, router, errorHandler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Unscoped and not releasable: every request builds a new presenter.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
