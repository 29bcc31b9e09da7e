/*
 * Creates an AccountInteractor for Toothpick. createInstance resolves six dependencies from the
 * scope that getTargetScope returns, which is the caller's own scope, and passes them to the
 * constructor in order. The has*Annotation methods all return false, so this factory declares no
 * scope, singleton or releasable marking, and each createInstance call builds a fresh object.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.server.client.ContractHolder;
import ru.quasalor.market.model.data.server.client.RegionHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountInteractor__Factory implements Factory<AccountInteractor> {
  @Override
  public AccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving CommonInteractor may in turn run CommonInteractor__Factory, which needs LsrApi,
    // RegionHolder, ConfigurationHolder, Prefs and SchedulersProvider from the same scope.
    CommonInteractor param1 = (CommonInteractor) targetScope.getInstance(CommonInteractor.class);
    LsrApi param2 = (LsrApi) targetScope.getInstance(LsrApi.class);
    AuthHolder param3 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    ContractHolder param4 = (ContractHolder) targetScope.getInstance(ContractHolder.class);
    RegionHolder param5 = (RegionHolder) targetScope.getInstance(RegionHolder.class);
    SchedulersProvider param6 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    // The argument order must match the constructor's parameter order.
    return new AccountInteractor(param1, param2, param3, param4, param5, param6);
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
