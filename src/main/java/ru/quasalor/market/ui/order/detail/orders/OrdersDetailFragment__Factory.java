/*
 * Builds OrdersDetailFragment for Toothpick. createInstance makes the fragment with its
 * no-argument constructor, then hands it to OrdersDetailFragment__MemberInjector with the scope
 * from getTargetScope to fill its fields.
 */
package ru.quasalor.market.ui.order.detail.orders;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersDetailFragment__Factory implements Factory<OrdersDetailFragment> {
  private MemberInjector<OrdersDetailFragment> memberInjector = new OrdersDetailFragment__MemberInjector();

  @Override
  public OrdersDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersDetailFragment ordersDetailFragment = new OrdersDetailFragment();
    // Construction comes first, so resourceManager stays unset until this call returns.
    memberInjector.inject(ordersDetailFragment, targetScope);
    return ordersDetailFragment;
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
