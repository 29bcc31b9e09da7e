/*
 * Builds a PromotionDetailPresenter for the Toothpick injector from the Promotion and FlowRouter
 * found in the requesting scope. No flag is set and the scope passes through unchanged, so a new
 * presenter is built on each request.
 */
package ru.quasalor.market.presentation.catalog.promotion.detail;

import ru.quasalor.market.entity.promotion.Promotion;
import ru.quasalor.market.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PromotionDetailPresenter__Factory implements Factory<PromotionDetailPresenter> {
  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public PromotionDetailPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Promotion is resolved by type alone, so the scope or a parent must bind one.
    Promotion promotion = targetScope.getInstance(Promotion.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    PromotionDetailPresenter principal = new PromotionDetailPresenter(promotion, flowRouter);
    return principal;
  }
}
