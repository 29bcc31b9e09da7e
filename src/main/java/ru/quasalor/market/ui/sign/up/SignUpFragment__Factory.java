/*
 * Builds SignUpFragment instances for Toothpick by constructing the fragment and then injecting
 * its fields from the requesting scope, which getTargetScope passes through unchanged. All
 * annotation flags are false, so the binding is neither scoped, singleton nor releasable.
 */
package ru.quasalor.market.ui.sign.up;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpFragment__Factory implements Factory<SignUpFragment> {
  /**
   * The same injector instance serves every createInstance call.
   */
  private MemberInjector<SignUpFragment> memberInjector = new SignUpFragment__MemberInjector();

  @Override public SignUpFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignUpFragment signUpFragment = new SignUpFragment();
    // Fields are filled only after construction, so the constructor cannot use them.
    memberInjector.inject(signUpFragment, targetScope);
    return signUpFragment;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
