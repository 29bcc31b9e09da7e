/*
 * Creates SplashFragment instances for Toothpick: the fragment is constructed with no arguments
 * and its fields are then injected from the caller's scope, used unchanged as the target. With all
 * annotation flags false, the binding has no scope, singleton or releasable behaviour.
 */
package ru.quasalor.market.ui.splash;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SplashFragment__Factory implements Factory<SplashFragment> {
  /**
   * This injector is shared by every fragment the factory creates.
   */
  private MemberInjector<SplashFragment> memberInjector = new SplashFragment__MemberInjector();

  @Override public SplashFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SplashFragment splashFragment = new SplashFragment();
    // Runs after construction, so injected fields are unavailable inside the constructor.
    memberInjector.inject(splashFragment, targetScope);
    return splashFragment;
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
