/*
 * Creates ProfileMainFragment objects for Toothpick. Each createInstance call constructs a new
 * fragment, then fills its fields through the member injector using the caller's scope.
 */
package ru.quasalor.market.ui.profile.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProfileMainFragment__Factory implements Factory<ProfileMainFragment> {
  private MemberInjector<ProfileMainFragment> memberInjector = new ProfileMainFragment__MemberInjector();

  @Override
  public ProfileMainFragment createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so dependencies are resolved in the scope that
    // asked for the fragment.
    Scope targetScope = getTargetScope(scope);
    ProfileMainFragment fragment = new ProfileMainFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags return false, so no singleton caching or scope binding applies here.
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
