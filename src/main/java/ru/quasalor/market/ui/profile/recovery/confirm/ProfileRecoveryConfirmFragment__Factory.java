/*
 * Produces ProfileRecoveryConfirmFragment objects for Toothpick. createInstance constructs a fresh
 * fragment each time, then hands it to the member injector with the scope it received.
 */
package ru.quasalor.market.ui.profile.recovery.confirm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProfileRecoveryConfirmFragment__Factory implements Factory<ProfileRecoveryConfirmFragment> {
  private MemberInjector<ProfileRecoveryConfirmFragment> memberInjector = new ProfileRecoveryConfirmFragment__MemberInjector();

  @Override
  public ProfileRecoveryConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileRecoveryConfirmFragment fragment = new ProfileRecoveryConfirmFragment();
    // Injection follows construction, so resourceManager is unset during the constructor and set
    // only once this call returns.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so each request yields a distinct fragment, with no scope binding
   * and no release handling.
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
