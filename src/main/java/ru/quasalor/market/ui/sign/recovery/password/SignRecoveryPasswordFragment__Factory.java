/*
 * Creates SignRecoveryPasswordFragment instances for Toothpick: createInstance takes the caller's
 * scope unchanged, builds the fragment with its no-argument constructor and has the member
 * injector fill its fields from that scope. Every annotation query returns false, so no scope,
 * singleton or releasable handling applies to this binding.
 */
package ru.quasalor.market.ui.sign.recovery.password;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignRecoveryPasswordFragment__Factory implements Factory<SignRecoveryPasswordFragment> {
  /**
   * This single injector is reused for every fragment this factory creates.
   */
  private MemberInjector<SignRecoveryPasswordFragment> memberInjector = new SignRecoveryPasswordFragment__MemberInjector();

  @Override public SignRecoveryPasswordFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignRecoveryPasswordFragment signRecoveryPasswordFragment = new SignRecoveryPasswordFragment();
    // Injection runs after construction, so the fragment's injected fields are unset inside its
    // constructor.
    memberInjector.inject(signRecoveryPasswordFragment, targetScope);
    return signRecoveryPasswordFragment;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the given scope, so dependencies resolve from the requester's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
