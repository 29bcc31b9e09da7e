/*
 * Builds a ContactsRegionPresenter from the ContactRegion bound in the given scope together with a
 * ContactsInteractor, a Router and a ResourceManager, passed to the constructor in that order. The
 * scope is used unchanged and no annotation flag is set, so each createInstance call constructs a
 * new presenter instead of returning a cached one.
 */
package ru.quasalor.market.presentation.contacts.region;

import ru.quasalor.market.entity.common.ContactRegion;
import ru.quasalor.market.model.interactor.ContactsInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ContactsRegionPresenter__Factory implements Factory<ContactsRegionPresenter> {
  @Override
  public ContactsRegionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The region comes from the scope rather than from a parameter, so the scope the caller passes
    // must already hold a ContactRegion binding.
    ContactRegion region = targetScope.getInstance(ContactRegion.class);
    ContactsInteractor contactsInteractor = targetScope.getInstance(ContactsInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new ContactsRegionPresenter(region, contactsInteractor, router, resourceManager);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
