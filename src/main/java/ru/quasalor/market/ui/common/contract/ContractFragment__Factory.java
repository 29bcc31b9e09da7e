/*
 * Builds ContractFragment objects for Toothpick: createInstance runs the no-argument constructor,
 * then passes the fragment and the scope from getTargetScope to the paired member injector, so
 * fields are set before return.
 */
package ru.quasalor.market.ui.common.contract;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for ContractFragment.
 */
@SuppressWarnings("unchecked")
public final class ContractFragment__Factory implements Factory<ContractFragment> {
  /**
   * A single injector, shared by all fragments this factory builds.
   */
  private MemberInjector<ContractFragment> memberInjector =
      new ContractFragment__MemberInjector();

  @Override public ContractFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ContractFragment contractFragment = new ContractFragment();
    memberInjector.inject(contractFragment, targetScope);
    return contractFragment;
  }

  /**
   * This flag and the next four return false, so no releasable, singleton or scope annotation is
   * reported.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns its argument, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
