/*
 * Produces RequestDetailMainFragment instances for Toothpick. createInstance calls the empty
 * constructor, then RequestDetailMainFragment__MemberInjector populates the fragment's fields from
 * the scope given back by getTargetScope.
 */
package ru.quasalor.market.ui.order.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestDetailMainFragment__Factory implements Factory<RequestDetailMainFragment> {
  private MemberInjector<RequestDetailMainFragment> memberInjector = new RequestDetailMainFragment__MemberInjector();

  @Override
  public RequestDetailMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequestDetailMainFragment requestDetailMainFragment = new RequestDetailMainFragment();
    // Runs after construction, so resourceManager is not yet available inside the fragment's
    // constructor.
    memberInjector.inject(requestDetailMainFragment, targetScope);
    return requestDetailMainFragment;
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
