/*
 * Produces SignRecoveryFragment objects for Toothpick. Each createInstance call constructs a new
 * fragment, then lets the member injector set its ResourceManager field from the requesting scope
 * before returning it. Every annotation query returns false.
 */
package ru.quasalor.market.ui.sign.recovery;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignRecoveryFragment__Factory implements Factory<SignRecoveryFragment> {
  private MemberInjector<SignRecoveryFragment> memberInjector = new SignRecoveryFragment__MemberInjector();

  @Override
  public SignRecoveryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignRecoveryFragment signRecoveryFragment = new SignRecoveryFragment();
    memberInjector.inject(signRecoveryFragment, targetScope);
    return signRecoveryFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the argument comes back unchanged, the ResourceManager is resolved in the scope that
    // asked for the fragment.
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
