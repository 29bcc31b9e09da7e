/*
 * Builds a CommonInteractor for Toothpick by resolving LsrApi, RegionHolder, ConfigurationHolder,
 * Prefs and SchedulersProvider from the scope passed to createInstance, which getTargetScope
 * leaves unchanged. The five has*Annotation methods all answer false, so the factory marks nothing
 * about scoping or lifetime.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.client.ConfigurationHolder;
import ru.quasalor.market.model.data.server.client.RegionHolder;
import ru.quasalor.market.model.data.storage.Prefs;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class CommonInteractor__Factory implements Factory<CommonInteractor> {
  @Override
  public CommonInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LsrApi param1 = (LsrApi) targetScope.getInstance(LsrApi.class);
    RegionHolder param2 = (RegionHolder) targetScope.getInstance(RegionHolder.class);
    ConfigurationHolder param3 = (ConfigurationHolder) targetScope.getInstance(ConfigurationHolder.class);
    // Prefs is served by Prefs__Factory unless it is bound otherwise, so a Context must also be
    // available here; AccountInteractor__Factory reaches this code through its CommonInteractor
    // lookup.
    Prefs param4 = (Prefs) targetScope.getInstance(Prefs.class);
    SchedulersProvider param5 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new CommonInteractor(param1, param2, param3, param4, param5);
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
