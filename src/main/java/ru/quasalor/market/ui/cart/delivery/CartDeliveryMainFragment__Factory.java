/*
 * Builds a CartDeliveryMainFragment for Toothpick. createInstance calls the no-argument
 * constructor, then hands the fragment to the member injector so its resource manager is set from
 * the scope. Every annotation query answers false, so each request yields a fresh, unscoped
 * fragment.
 */
package ru.quasalor.market.ui.cart.delivery;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CartDeliveryMainFragment__Factory implements Factory<ru.quasalor.market.ui.cart.delivery.CartDeliveryMainFragment> {
  private MemberInjector<CartDeliveryMainFragment> memberInjector = new CartDeliveryMainFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.delivery.CartDeliveryMainFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the fragment is injected from the very
    // scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    CartDeliveryMainFragment cartDeliveryMainFragment = new CartDeliveryMainFragment();
    memberInjector.inject(cartDeliveryMainFragment, targetScope);
    return cartDeliveryMainFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
