/*
 * Creates a CartHolder for Toothpick after resolving its single dependency, a ContractHolder, in
 * the requesting scope; getTargetScope hands that scope back unchanged.
 */
package ru.quasalor.market.model.data.server.cart;

import ru.quasalor.market.model.data.server.client.ContractHolder;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class CartHolder__Factory implements Factory<CartHolder> {
  @Override
  public CartHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ContractHolder__Factory builds a ContractHolder from Prefs and SchedulersProvider, so those
    // also have to be resolvable when this lookup reaches that factory.
    ContractHolder contractHolder = targetScope.getInstance(ContractHolder.class);
    return new CartHolder(contractHolder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  // No annotation ties CartHolder to a particular scope.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
