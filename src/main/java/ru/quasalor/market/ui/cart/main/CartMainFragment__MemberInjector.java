/*
 * Puts the scope's ResourceManager into the resourceManager field of a CartMainFragment.
 */
package ru.quasalor.market.ui.cart.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartMainFragment__MemberInjector implements MemberInjector<CartMainFragment> {
  @Override
  public void inject(CartMainFragment target, Scope scope) {
    // The value comes from scope.getInstance, so which binding is used depends on the scope passed
    // in.
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
