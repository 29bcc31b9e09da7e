/*
 * Creates OrderMainFragment objects for Toothpick. createInstance makes a new fragment on every
 * call and hands it to the member injector together with the caller's scope.
 */
package ru.quasalor.market.ui.order.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OrderMainFragment__Factory implements Factory<OrderMainFragment> {
  private MemberInjector<OrderMainFragment> memberInjector = new OrderMainFragment__MemberInjector();

  @Override
  public OrderMainFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the dependency lookups happen in the scope
    // that requested the fragment.
    Scope targetScope = getTargetScope(scope);
    OrderMainFragment fragment = new OrderMainFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so created fragments are never cached or tied to one scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
