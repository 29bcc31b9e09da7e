/*
 * Creates a ContractHolder for Toothpick from Prefs and a SchedulersProvider, both resolved in the
 * scope handed to createInstance; getTargetScope returns that scope.
 */
package ru.quasalor.market.model.data.server.client;

import ru.quasalor.market.model.data.storage.Prefs;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class ContractHolder__Factory implements Factory<ContractHolder> {
  @Override
  public ContractHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Prefs is the only dependency here that this factory shares with AuthHolder__Factory.
    Prefs prefs = targetScope.getInstance(Prefs.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    // CartHolder__Factory resolves a ContractHolder, so a change to this constructor's arguments
    // also affects building a CartHolder.
    return new ContractHolder(prefs, schedulersProvider);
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

  // No scope annotation is reported.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
