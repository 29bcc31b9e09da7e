/*
 * Sets a RequestDetailMainFragment's resourceManager to the ResourceManager obtained from the
 * supplied scope, so that field cannot be private.
 */
package ru.quasalor.market.ui.order.detail;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestDetailMainFragment__MemberInjector implements MemberInjector<RequestDetailMainFragment> {
  @Override
  public void inject(RequestDetailMainFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
