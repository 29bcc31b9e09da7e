/*
 * Creates EmailChangeFragment objects for Toothpick. Each call to createInstance constructs a new
 * fragment, then passes it to the member injector with the requesting scope.
 */
package ru.quasalor.market.ui.profile.email.change;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EmailChangeFragment__Factory implements Factory<EmailChangeFragment> {
  private MemberInjector<EmailChangeFragment> memberInjector = new EmailChangeFragment__MemberInjector();

  @Override
  public EmailChangeFragment createInstance(Scope scope) {
    // The target scope equals the passed scope, so ResourceManager is looked up where the request
    // came from.
    Scope targetScope = getTargetScope(scope);
    EmailChangeFragment fragment = new EmailChangeFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so no instance is cached as a singleton or bound to a scope.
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
}
