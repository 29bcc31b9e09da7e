/*
 * Injects TransactionsFragment's dependencies from a Toothpick scope by assigning its
 * resourceManager field, the only one it sets.
 */
package ru.quasalor.market.ui.order.transactions;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class TransactionsFragment__MemberInjector implements MemberInjector<TransactionsFragment> {
  @Override
  public void inject(TransactionsFragment target, Scope scope) {
    // This direct assignment compiles only while resourceManager is non-private and reachable from
    // this package.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
