/*
 * Creates RequestDetailFragment objects for Toothpick. The fragment is built with its empty
 * constructor, then RequestDetailFragment__MemberInjector sets its fields from the scope that
 * getTargetScope returns.
 */
package ru.quasalor.market.ui.order.detail.request;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestDetailFragment__Factory implements Factory<RequestDetailFragment> {
  private MemberInjector<RequestDetailFragment> memberInjector = new RequestDetailFragment__MemberInjector();

  @Override
  public RequestDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequestDetailFragment requestDetailFragment = new RequestDetailFragment();
    // Fields are injected after construction, so resourceManager is unset during the constructor.
    memberInjector.inject(requestDetailFragment, targetScope);
    return requestDetailFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
