/*
 * Provides SignInFragment instances for Toothpick. It builds the fragment with its no-argument
 * constructor, then injects the ResourceManager field from the scope before returning it. All
 * annotation flags report false.
 */
package ru.quasalor.market.ui.sign.in;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SignInFragment__Factory implements Factory<SignInFragment> {
  private MemberInjector<SignInFragment> memberInjector = new SignInFragment__MemberInjector();

  @Override
  public SignInFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SignInFragment signInFragment = new SignInFragment();
    // The fragment reaches the caller only after this call, so resourceManager is already set by
    // then.
    memberInjector.inject(signInFragment, targetScope);
    return signInFragment;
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
