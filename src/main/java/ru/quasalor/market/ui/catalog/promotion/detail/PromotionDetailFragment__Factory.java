/*
 * Builds PromotionDetailFragment objects for Toothpick: createInstance runs the no-argument
 * constructor, then hands the fragment and the scope from getTargetScope to the paired member
 * injector, so its fields are set before it is returned.
 */
package ru.quasalor.market.ui.catalog.promotion.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for PromotionDetailFragment.
 */
@SuppressWarnings("unchecked")
public final class PromotionDetailFragment__Factory implements Factory<PromotionDetailFragment> {
  /**
   * Created once with the factory and reused for each fragment it builds.
   */
  private MemberInjector<PromotionDetailFragment> memberInjector =
      new PromotionDetailFragment__MemberInjector();

  @Override public PromotionDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PromotionDetailFragment promotionDetailFragment = new PromotionDetailFragment();
    memberInjector.inject(promotionDetailFragment, targetScope);
    return promotionDetailFragment;
  }

  /**
   * This flag and the four after it all return false, so the fragment reports no releasable,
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
   * Returns its argument unchanged, so injection uses the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
