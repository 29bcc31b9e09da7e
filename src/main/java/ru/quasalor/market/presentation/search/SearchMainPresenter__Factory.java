/*
 * Creates a SearchMainPresenter whose only dependency, the flow router, is fetched from the
 * Toothpick scope the caller passes. getTargetScope returns that scope as is.
 */
package ru.quasalor.market.presentation.search;

import ru.quasalor.market.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchMainPresenter__Factory implements Factory<SearchMainPresenter> {
  @Override
  public SearchMainPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    return new SearchMainPresenter(flowRouter);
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
  public boolean hasScopeAnnotation() {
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

  /**
   * With this and every other flag false, each createInstance call builds a new presenter rather
   * than reusing one.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
