/*
 * Fills OrderHistoryFragment's dependencies from a Toothpick scope; resourceManager is the only
 * field it sets.
 */
package ru.quasalor.market.ui.order.history;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class OrderHistoryFragment__MemberInjector implements MemberInjector<OrderHistoryFragment> {
  @Override
  public void inject(OrderHistoryFragment target, Scope scope) {
    // Assigning the field directly requires resourceManager to be non-private and visible within
    // this package.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
