/*
 * Injects resourceManager into an OrdersDetailFragment by requesting ResourceManager from the
 * given scope, so that field cannot be private.
 */
package ru.quasalor.market.ui.order.detail.orders;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersDetailFragment__MemberInjector implements MemberInjector<OrdersDetailFragment> {
  @Override
  public void inject(OrdersDetailFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
