/*
 * Builds SignRecoveryConfirmFragment instances for Toothpick. createInstance calls the no-argument
 * constructor, then passes the new object to the member injector, which fills its ResourceManager
 * field from the caller's scope before the fragment is returned. All annotation queries answer
 * false.
 */
package ru.quasalor.market.ui.sign.recovery.confirm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignRecoveryConfirmFragment__Factory implements Factory<SignRecoveryConfirmFragment> {
  private MemberInjector<SignRecoveryConfirmFragment> memberInjector = new SignRecoveryConfirmFragment__MemberInjector();

  @Override
  public SignRecoveryConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignRecoveryConfirmFragment signRecoveryConfirmFragment = new SignRecoveryConfirmFragment();
    // Injection has to come before the return; without it the fragment would reach callers with
    // resourceManager still unset.
    memberInjector.inject(signRecoveryConfirmFragment, targetScope);
    return signRecoveryConfirmFragment;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
