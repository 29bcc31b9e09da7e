/*
 * Gives a CartDeliveryMainFragment its ResourceManager by looking up that class in the given scope
 * and writing it straight into the fragment's field.
 */
package ru.quasalor.market.ui.cart.delivery;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CartDeliveryMainFragment__MemberInjector implements MemberInjector<CartDeliveryMainFragment> {
  @Override
  public void inject(CartDeliveryMainFragment target, Scope scope) {
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
