/*
 * Builds a ContactsHolder for Toothpick from an LsrApi, an AuthHolder and a SchedulersProvider,
 * resolved one after another in the requesting scope and passed in constructor order.
 * getTargetScope returns the scope unchanged, and every flag method answers false.
 */
package ru.quasalor.market.model.data.server.client;

import ru.quasalor.market.model.data.server.LsrApi;
import ru.quasalor.market.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class ContactsHolder__Factory implements Factory<ContactsHolder> {
  @Override
  public ContactsHolder createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LsrApi lsrApi = targetScope.getInstance(LsrApi.class);
    // AuthHolder__Factory requires a Router, Prefs and a SignApi, so this lookup depends on those
    // as well when it goes through that factory.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    return new ContactsHolder(lsrApi, authHolder, schedulersProvider);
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
