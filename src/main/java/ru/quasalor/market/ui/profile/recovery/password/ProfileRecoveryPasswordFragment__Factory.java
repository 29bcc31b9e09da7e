/*
 * Creates ProfileRecoveryPasswordFragment objects for Toothpick. createInstance builds the
 * fragment with its no-argument constructor, then passes it to the member injector, which sets its
 * ResourceManager field from the scope. Every annotation query answers false, and getTargetScope
 * hands back the caller's scope unchanged, so injection uses whichever scope asked for the
 * fragment.
 */
package ru.quasalor.market.ui.profile.recovery.password;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class ProfileRecoveryPasswordFragment__Factory
    implements Factory<ProfileRecoveryPasswordFragment> {
  /**
   * One injector serves every createInstance call because it keeps no fields of its own.
   */
  private MemberInjector<ProfileRecoveryPasswordFragment> memberInjector =
      new ProfileRecoveryPasswordFragment__MemberInjector();

  @Override
  public ProfileRecoveryPasswordFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ProfileRecoveryPasswordFragment profileRecoveryPasswordFragment = new ProfileRecoveryPasswordFragment();
    // Injection has to run before the return, or callers would get a fragment whose
    // resourceManager is still unset.
    memberInjector.inject(profileRecoveryPasswordFragment, targetScope);
    return profileRecoveryPasswordFragment;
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
