/*
 * Builds UserFiltersFragment instances for Toothpick. createInstance calls the fragment's
 * no-argument constructor, then passes the new object to the paired member injector, which sets
 * its ResourceManager from the scope. Every call returns a new fragment.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class UserFiltersFragment__Factory implements Factory<UserFiltersFragment> {
  /**
   * One injector instance is reused for every fragment this factory creates.
   */
  private MemberInjector<UserFiltersFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.userfilters.UserFiltersFragment__MemberInjector();


  /**
   * All five flags return false, so the binding is not tied to a scope and is not marked singleton
   * or releasable.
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

  @Override
  public UserFiltersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    UserFiltersFragment  userFiltersFragment = new ru.quasalor.market.ui.catalog.filter.userfilters.UserFiltersFragment();
    // Injection happens after construction, so resourceManager is not yet set while the
    // constructor runs.
    memberInjector.inject(userFiltersFragment, targetScope);
    return userFiltersFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
