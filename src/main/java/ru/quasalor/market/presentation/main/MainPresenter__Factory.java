/*
 * Builds the MainPresenter by resolving eight dependencies from the scope given to createInstance:
 * the cart, account, contacts, favorite and common interactors, a Router, a ResourceManager and an
 * ErrorHandler. getTargetScope returns that scope unchanged, so every lookup goes through the
 * caller's scope. With all five annotation methods returning false, the presenter is neither
 * scoped, singleton nor releasable, and each createInstance call constructs a new one.
 */
package ru.quasalor.market.presentation.main;

import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.model.interactor.CommonInteractor;
import ru.quasalor.market.model.interactor.ContactsInteractor;
import ru.quasalor.market.model.interactor.FavoriteInteractor;
import ru.quasalor.market.model.system.ResourceManager;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class MainPresenter__Factory implements Factory<MainPresenter> {
  @Override
  public MainPresenter createInstance(Scope scope) {
    // The lookups follow the MainPresenter constructor's parameter order and the values are passed
    // positionally, so changing that constructor means changing these lines to match.
    Scope targetScope = getTargetScope(scope);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    ContactsInteractor contactsInteractor = targetScope.getInstance(ContactsInteractor.class);
    FavoriteInteractor favoriteInteractor = targetScope.getInstance(FavoriteInteractor.class);
    CommonInteractor commonInteractor = targetScope.getInstance(CommonInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new MainPresenter(cartInteractor, accountInteractor, contactsInteractor, favoriteInteractor, commonInteractor, router, resourceManager, errorHandler);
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
