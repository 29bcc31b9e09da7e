/*
 * Builds PromoProductListFragment objects for Toothpick: createInstance uses the no-argument
 * constructor, then passes the fragment and the scope chosen by getTargetScope to the paired
 * member injector, so its fields are set before the fragment is returned.
 */
package ru.quasalor.market.ui.catalog.promotion.list.products;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for PromoProductListFragment.
 */
@SuppressWarnings("unchecked")
public final class PromoProductListFragment__Factory implements Factory<PromoProductListFragment> {
  /**
   * Created once with the factory and reused for every fragment it builds.
   */
  private MemberInjector<PromoProductListFragment> memberInjector =
      new PromoProductListFragment__MemberInjector();

  @Override public PromoProductListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PromoProductListFragment promoProductListFragment = new PromoProductListFragment();
    memberInjector.inject(promoProductListFragment, targetScope);
    return promoProductListFragment;
  }

  /**
   * This flag and the four that follow all return false, so the fragment reports no releasable,
   * singleton or scope annotation.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the scope it was given, so injection resolves against the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
