/*
 * Constructs an AuthHolder for Toothpick from a Router, Prefs and a SignApi, each resolved in the
 * scope passed in, in constructor order. getTargetScope returns that scope as it is. Every flag
 * method answers false.
 */
package ru.quasalor.market.model.data.server.client;

import ru.quasalor.market.model.data.server.SignApi;
import ru.quasalor.market.model.data.storage.Prefs;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class AuthHolder__Factory implements Factory<AuthHolder> {
  @Override
  public AuthHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    Prefs prefs = targetScope.getInstance(Prefs.class);
    // Authenticator__Factory needs an AuthHolder, so this SignApi lookup also runs whenever an
    // Authenticator is built through that factory.
    SignApi signApi = targetScope.getInstance(SignApi.class);
    return new AuthHolder(router, prefs, signApi);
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

  // No singleton annotation is reported.
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
