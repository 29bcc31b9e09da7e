/*
 * Produces SignUpConfirmFragment instances: createInstance keeps the incoming scope as the target,
 * calls the no-argument constructor and then lets the member injector set the fragment's fields
 * from that scope. Because every annotation check returns false, Toothpick applies no scope,
 * singleton or releasable rules here.
 */
package ru.quasalor.market.ui.sign.up.confirm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SignUpConfirmFragment__Factory implements Factory<SignUpConfirmFragment> {
  /**
   * One shared injector is used for each instance created.
   */
  private MemberInjector<SignUpConfirmFragment> memberInjector = new SignUpConfirmFragment__MemberInjector();

  @Override public SignUpConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignUpConfirmFragment signUpConfirmFragment = new SignUpConfirmFragment();
    // Must follow construction; before this call the injected fields are still unset.
    memberInjector.inject(signUpConfirmFragment, targetScope);
    return signUpConfirmFragment;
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
