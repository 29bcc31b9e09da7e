/*
 * Creates an Authenticator for Toothpick by resolving an AuthHolder in the requesting scope and
 * passing it to the constructor; the scope is used as given.
 */
package ru.quasalor.market.model.data.server.client;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class Authenticator__Factory implements Factory<Authenticator> {
  @Override
  public Authenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AuthHolder__Factory needs a Router, Prefs and a SignApi, so all of them must be resolvable
    // here when that factory is used.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new Authenticator(authHolder);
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

  // No singleton annotation is reported for Authenticator.
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
