/*
 * Builds an ApplicationActivity for Toothpick. createInstance calls the no-argument constructor,
 * then passes the new activity to the member injector so its fields are filled from the scope.
 * Every annotation query answers false, so no instance is cached or bound to a scope.
 */
package ru.quasalor.market.ui;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationActivity__Factory implements Factory<ru.quasalor.market.ui.ApplicationActivity> {
  private MemberInjector<ApplicationActivity> memberInjector = new ApplicationActivity__MemberInjector();

  @Override
  public ru.quasalor.market.ui.ApplicationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApplicationActivity applicationActivity = new ApplicationActivity();
    // Injection happens after construction, so the activity's constructor still sees its injected
    // fields unset.
    memberInjector.inject(applicationActivity, targetScope);
    return applicationActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
