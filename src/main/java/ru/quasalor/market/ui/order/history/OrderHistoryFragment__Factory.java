/*
 * Builds OrderHistoryFragment objects for Toothpick. Each createInstance call constructs a new
 * fragment, then fills its fields through the paired member injector, using the scope it was
 * given.
 */
package ru.quasalor.market.ui.order.history;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OrderHistoryFragment__Factory implements Factory<OrderHistoryFragment> {
  private MemberInjector<OrderHistoryFragment> memberInjector = new OrderHistoryFragment__MemberInjector();

  @Override
  public OrderHistoryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrderHistoryFragment fragment = new OrderHistoryFragment();
    // Injection runs after the constructor, so resourceManager is still unset while the
    // constructor body executes.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so the provider applies no scope binding and no singleton
   * caching.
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
