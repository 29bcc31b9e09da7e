/*
 * Produces TransactionsFragment objects through Toothpick. createInstance always constructs a
 * fresh fragment, then lets the member injector assign its fields from the scope it received.
 */
package ru.quasalor.market.ui.order.transactions;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransactionsFragment__Factory implements Factory<TransactionsFragment> {
  private MemberInjector<TransactionsFragment> memberInjector = new TransactionsFragment__MemberInjector();

  @Override
  public TransactionsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransactionsFragment fragment = new TransactionsFragment();
    // The fragment is constructed before injection, so any code in its constructor sees
    // resourceManager unassigned.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the provider keeps no single shared instance and binds to no particular
   * scope.
   */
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
