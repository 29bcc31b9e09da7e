/*
 * Supplies OrderFilterFragment to Toothpick. createInstance constructs the fragment, then
 * OrderFilterFragment__MemberInjector assigns its fields from the scope chosen by getTargetScope.
 */
package ru.quasalor.market.ui.order.filter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderFilterFragment__Factory implements Factory<OrderFilterFragment> {
  private MemberInjector<OrderFilterFragment> memberInjector = new OrderFilterFragment__MemberInjector();

  @Override
  public OrderFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrderFilterFragment orderFilterFragment = new OrderFilterFragment();
    // Injection follows construction, so the constructor cannot read resourceManager.
    memberInjector.inject(orderFilterFragment, targetScope);
    return orderFilterFragment;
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
