/*
 * Sets an OrderFilterFragment's resourceManager from the ResourceManager bound in the supplied
 * scope, so that field cannot be private.
 */
package ru.quasalor.market.ui.order.filter;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrderFilterFragment__MemberInjector implements MemberInjector<OrderFilterFragment> {
  @Override
  public void inject(OrderFilterFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
