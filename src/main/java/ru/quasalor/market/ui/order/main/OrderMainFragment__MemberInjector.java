/*
 * Sets OrderMainFragment's dependencies from a Toothpick scope; resourceManager is the only field
 * it assigns.
 */
package ru.quasalor.market.ui.order.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class OrderMainFragment__MemberInjector implements MemberInjector<OrderMainFragment> {
  @Override
  public void inject(OrderMainFragment target, Scope scope) {
    // The scope resolves ResourceManager by class, and the cast narrows the returned value to that
    // type.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
