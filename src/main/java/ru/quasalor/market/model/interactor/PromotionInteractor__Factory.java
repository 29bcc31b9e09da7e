/*
 * Creates a PromotionInteractor for Toothpick by resolving AccountInteractor, LsrApi,
 * ConfigurationHolder, AuthHolder and SchedulersProvider from the given scope and passing them to
 * the constructor in that order. getTargetScope keeps the caller's scope, and the five
 * has*Annotation methods report false.
 */
package ru.quasalor.market.model.interactor;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.data.server.client.AuthHolder;
import ru.quasalor.market.model.data.server.client.ConfigurationHolder;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class PromotionInteractor__Factory implements Factory<PromotionInteractor> {
  @Override
  public PromotionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountInteractor param1 = (AccountInteractor) targetScope.getInstance(AccountInteractor.class);
    LsrApi param2 = (LsrApi) targetScope.getInstance(LsrApi.class);
    // When AccountInteractor is built through its factory, its CommonInteractor dependency also
    // takes a ConfigurationHolder; the scope's binding decides whether the two share an instance.
    ConfigurationHolder param3 = (ConfigurationHolder) targetScope.getInstance(ConfigurationHolder.class);
    AuthHolder param4 = (AuthHolder) targetScope.getInstance(AuthHolder.class);
    SchedulersProvider param5 = (SchedulersProvider) targetScope.getInstance(SchedulersProvider.class);
    return new PromotionInteractor(param1, param2, param3, param4, param5);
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
