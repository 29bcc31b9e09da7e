/*
 * Supplies RateFragment objects to Toothpick. Each call builds a new fragment, then injects its
 * ResourceManager field from the scope before returning it. Every annotation query here returns
 * false.
 */
package ru.quasalor.market.ui.rate;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class RateFragment__Factory implements Factory<RateFragment> {
  private MemberInjector<RateFragment> memberInjector = new RateFragment__MemberInjector();

  @Override
  public RateFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RateFragment rateFragment = new RateFragment();
    memberInjector.inject(rateFragment, targetScope);
    return rateFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument as is means the ResourceManager lookup happens in the scope that
    // requested the fragment.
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
