/*
 * Creates a CartMainFragment with its no-argument constructor and injects it through
 * CartMainFragment__MemberInjector, using the scope that Toothpick passes in. Every annotation
 * flag returns false, so each createInstance call returns a new, uncached fragment.
 */
package ru.quasalor.market.ui.cart.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CartMainFragment__Factory implements Factory<ru.quasalor.market.ui.cart.main.CartMainFragment> {
  private MemberInjector<ru.quasalor.market.ui.cart.main.CartMainFragment> memberInjector = new ru.quasalor.market.ui.cart.main.CartMainFragment__MemberInjector();

  @Override
  public ru.quasalor.market.ui.cart.main.CartMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ru.quasalor.market.ui.cart.main.CartMainFragment cartMainFragment = new ru.quasalor.market.ui.cart.main.CartMainFragment();
    // Injection must come after construction; the injector needs an existing object to assign
    // fields on.
    memberInjector.inject(cartMainFragment, targetScope);
    return cartMainFragment;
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
