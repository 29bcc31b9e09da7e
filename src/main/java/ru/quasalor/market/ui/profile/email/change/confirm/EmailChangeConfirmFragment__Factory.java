/*
 * Builds EmailChangeConfirmFragment objects for Toothpick. createInstance makes a fresh fragment
 * on every call and hands it, with the caller's scope, to the member injector.
 */
package ru.quasalor.market.ui.profile.email.change.confirm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class EmailChangeConfirmFragment__Factory implements Factory<EmailChangeConfirmFragment> {
  private MemberInjector<EmailChangeConfirmFragment> memberInjector = new EmailChangeConfirmFragment__MemberInjector();

  @Override
  public EmailChangeConfirmFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EmailChangeConfirmFragment fragment = new EmailChangeConfirmFragment();
    // The constructor runs first, so resourceManager becomes available only after this call, never
    // inside the constructor.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so every request yields a new object and no scope or release handling
   * applies.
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
