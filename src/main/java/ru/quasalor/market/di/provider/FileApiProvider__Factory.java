/*
 * Builds a FileApiProvider for Toothpick by resolving four dependencies from the scope it is asked
 * in and passing them to the constructor in parameter order. createInstance does its lookups
 * through getTargetScope, which returns the same scope, so nothing is looked up in another scope.
 * Every flag method answers false, so no scope, singleton or releasable annotation applies to this
 * class.
 */
package ru.quasalor.market.di.provider;

import com.google.gson.Gson;

import ru.quasalor.market.model.data.server.client.Authenticator;
import ru.quasalor.market.model.data.server.client.OkHttpClientFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class FileApiProvider__Factory implements Factory<FileApiProvider> {
  @Override
  public FileApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OkHttpClientFactory okHttpClientFactory = targetScope.getInstance(OkHttpClientFactory.class);
    Gson gson = targetScope.getInstance(Gson.class);
    Authenticator authenticator = targetScope.getInstance(Authenticator.class);
    // The String is matched by the name "ru.quasalor.market.di.ApiPath" as well as its type, so
    // only a String bound under exactly that name satisfies it.
    String _apiPath = targetScope.getInstance(String.class, "ru.quasalor.market.di.ApiPath");
    return new FileApiProvider(okHttpClientFactory, gson, authenticator, _apiPath);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
