/*
 * Builds a PromotionListPresenter for the Toothpick injector from a PromotionInteractor, a
 * FlowRouter, a Paginator.Store and an ErrorHandler in the requesting scope. All flag methods
 * return false, so Toothpick treats the presenter as unscoped and builds a new one per request.
 */
package ru.quasalor.market.presentation.catalog.promotion.list;

import ru.quasalor.market.model.interactor.PromotionInteractor;
import ru.quasalor.market.model.system.flow.FlowRouter;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.quasalor.market.presentation._global.Paginator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PromotionListPresenter__Factory implements Factory<PromotionListPresenter> {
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
    // Returning the scope unchanged makes every lookup start from the requesting scope, with
    // Toothpick falling back to its parents.
    return scope;
  }

  public PromotionListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PromotionInteractor promotionInteractor = targetScope.getInstance(PromotionInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // Unlike the product list factories, the Paginator.Store is fetched before the ErrorHandler
    // here, matching this constructor's parameter order.
    Paginator.Store paginatorStore = targetScope.getInstance(Paginator.Store.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    PromotionListPresenter principal = new PromotionListPresenter(promotionInteractor, flowRouter, paginatorStore, errorHandler);
    return principal;
  }
}
