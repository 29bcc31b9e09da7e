/*
 * Creates MainFragment for Toothpick. The fragment is constructed first, then
 * MainFragment__MemberInjector sets its fields using the scope that getTargetScope returns.
 */
package ru.quasalor.market.ui.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MainFragment__Factory implements Factory<MainFragment> {
  private MemberInjector<MainFragment> memberInjector = new MainFragment__MemberInjector();

  @Override
  public MainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainFragment mainFragment = new MainFragment();
    // Fields are set only after construction, so the constructor cannot rely on resourceManager.
    memberInjector.inject(mainFragment, targetScope);
    return mainFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
