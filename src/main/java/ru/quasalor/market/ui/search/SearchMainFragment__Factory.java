/*
 * Builds SearchMainFragment instances for Toothpick. The no-argument constructor runs first, and
 * the member injector then fills the ResourceManager field from the caller's scope before the
 * fragment is returned. All five annotation flags are false.
 */
package ru.quasalor.market.ui.search;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SearchMainFragment__Factory implements Factory<SearchMainFragment> {
  private MemberInjector<SearchMainFragment> memberInjector = new SearchMainFragment__MemberInjector();

  @Override
  public SearchMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchMainFragment searchMainFragment = new SearchMainFragment();
    // Skipping this step would return a fragment whose resourceManager field still holds its
    // default value.
    memberInjector.inject(searchMainFragment, targetScope);
    return searchMainFragment;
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
