/*
 * Builds a CartDeliveryAddressFragment for a Toothpick scope: createInstance calls the no-argument
 * constructor, then hands the new object and the resolved scope to the paired member injector,
 * which fills its fields. Every flag method reports false, so the factory declares no scope,
 * singleton or releasable annotation, and each call yields a fresh fragment.
 */
package ru.quasalor.market.ui.cart.delivery.address;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartDeliveryAddressFragment__Factory implements Factory<ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment> {
  private MemberInjector<ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment> memberInjector = new ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment cartDeliveryAddressFragment = new ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment();
    // Injection runs only after construction, so the injected field is still unset while the
    // constructor runs.
    memberInjector.inject(cartDeliveryAddressFragment, targetScope);
    return cartDeliveryAddressFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
