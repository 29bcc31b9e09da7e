/*
 * Gives Toothpick a way to build CatalogMainFragment. createInstance calls the plain constructor,
 * then has CatalogMainFragment__MemberInjector set the fragment's ResourceManager from the
 * caller's scope. A new fragment is returned on every call.
 */
package ru.quasalor.market.ui.catalog.main;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CatalogMainFragment__Factory implements Factory<CatalogMainFragment> {
  /**
   * One injector instance is reused for all fragments this factory creates.
   */
  private MemberInjector<CatalogMainFragment> memberInjector = new ru.quasalor.market.ui.catalog.main.CatalogMainFragment__MemberInjector();


  /**
   * All five flags return false, so the binding carries no scope and no singleton or releasable
   * marking.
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
  public CatalogMainFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    CatalogMainFragment  catalogMainFragment = new ru.quasalor.market.ui.catalog.main.CatalogMainFragment();
    memberInjector.inject(catalogMainFragment, targetScope);
    return catalogMainFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The fragment is injected from exactly the scope that requested it.
    return scope;
  }
}
