/*
 * Builds a ResourceManager for Toothpick by reading an Android Context and a ConfigurationHolder
 * from the requesting scope and passing them to its constructor. Every annotation flag below
 * returns false, so the factory carries no scope, singleton or releasable marking.
 */
package ru.quasalor.market.model.system;

import android.content.Context;

import ru.quasalor.market.model.data.server.client.ConfigurationHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceManager__Factory implements Factory<ResourceManager> {
  @Override
  public ResourceManager createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both lookups below resolve from wherever the
    // injection was requested.
    scope = getTargetScope(scope);
    Context param0 = (Context) scope.getInstance(android.content.Context.class);
    ConfigurationHolder param1 = (ConfigurationHolder) scope.getInstance(ru.quasalor.market.model.data.server.client.ConfigurationHolder.class);
    // If either lookup throws, the exception propagates and no ResourceManager is built.
    return new ResourceManager(param0, param1);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
