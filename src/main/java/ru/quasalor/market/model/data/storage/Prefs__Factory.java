/*
 * Builds a Prefs for the Toothpick injector by fetching an Android Context from the scope it is
 * handed and passing it to the Prefs constructor. getTargetScope keeps that scope, and every
 * has*Annotation flag returns false.
 */
package ru.quasalor.market.model.data.storage;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class Prefs__Factory implements Factory<Prefs> {
  @Override
  public Prefs createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context must be bound in this scope or one of its parents, because no factory for it
    // appears here.
    Context param1 = (Context) targetScope.getInstance(Context.class);
    return new Prefs(param1);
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
