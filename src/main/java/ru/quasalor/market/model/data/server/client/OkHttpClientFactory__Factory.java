/*
 * Creates an OkHttpClientFactory for Toothpick through its no-argument constructor, so
 * createInstance reads nothing from the scope.
 */
package ru.quasalor.market.model.data.server.client;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class OkHttpClientFactory__Factory implements Factory<OkHttpClientFactory> {
  @Override
  public OkHttpClientFactory createInstance(Scope scope) {
    // The FileApi, LsrApi and SignApi provider factories each resolve an OkHttpClientFactory, so
    // an instance built here can feed any of them.
    return new OkHttpClientFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // No singleton annotation is reported.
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
