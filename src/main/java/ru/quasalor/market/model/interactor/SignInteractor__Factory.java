/*
 * Builds a SignInteractor for Toothpick from SignApi, Prefs, AuthHolder and SchedulersProvider,
 * fetched from the scope handed to createInstance and passed to the constructor in that order.
 * getTargetScope returns that same scope, and all has*Annotation flags are false.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.SignApi;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.storage.Prefs;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInteractor__Factory implements Factory<SignInteractor> {
  @Override
  public SignInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only factory here that requests SignApi rather than LsrApi.
    SignApi param1 = (SignApi) targetScope.getInstance(SignApi.class);
    // When Prefs__Factory creates Prefs, it needs a Context from the same scope in turn.
    Prefs param2 = (Prefs) targetScope.getInstance(Prefs.class);
    AuthHolder param3 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    SchedulersProvider param4 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new SignInteractor(param1, param2, param3, param4);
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
  public boolean hasSingletonAnnotation() {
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
}
