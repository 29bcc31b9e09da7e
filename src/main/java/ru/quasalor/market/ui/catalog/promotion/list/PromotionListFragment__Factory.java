/*
 * Builds PromotionListFragment objects for Toothpick: createInstance calls the no-argument
 * constructor, then gives the fragment and the scope from getTargetScope to the paired member
 * injector, so its fields are filled before it is returned.
 */
package ru.quasalor.market.ui.catalog.promotion.list;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for PromotionListFragment.
 */
@SuppressWarnings("unchecked")
public final class PromotionListFragment__Factory implements Factory<PromotionListFragment> {
  /**
   * A single injector, shared by every fragment this factory creates.
   */
  private MemberInjector<PromotionListFragment> memberInjector =
      new PromotionListFragment__MemberInjector();

  @Override public PromotionListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PromotionListFragment promotionListFragment = new PromotionListFragment();
    memberInjector.inject(promotionListFragment, targetScope);
    return promotionListFragment;
  }

  /**
   * This flag and the next four all return false, so no releasable, singleton or scope annotation
   * is reported.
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
   * Returns the given scope as is, so injection resolves in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
