/*
 * Creates SearchListFragment objects for Toothpick. It constructs the fragment, injects its
 * ResourceManager field from the requesting scope through the member injector, and returns it.
 * Every annotation query is answered with false.
 */
package ru.quasalor.market.ui.search.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SearchListFragment__Factory implements Factory<SearchListFragment> {
  private MemberInjector<SearchListFragment> memberInjector = new SearchListFragment__MemberInjector();

  @Override
  public SearchListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SearchListFragment searchListFragment = new SearchListFragment();
    memberInjector.inject(searchListFragment, targetScope);
    return searchListFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the scope passed in is also the one used for injection.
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
