/*
 * Fills RequestDetailFragment.resourceManager with the ResourceManager the passed scope provides,
 * so that field cannot be private.
 */
package ru.quasalor.market.ui.order.detail.request;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RequestDetailFragment__MemberInjector implements MemberInjector<RequestDetailFragment> {
  @Override
  public void inject(RequestDetailFragment target, Scope scope) {
    target.resourceManager= scope.getInstance(ResourceManager.class);
  }
}
