/*
 * Builds a ContractPresenter by resolving the contract, the contract screen type, an
 * AccountInteractor and a Router from the scope passed to createInstance. getTargetScope hands
 * back that same scope unchanged, and every annotation query answers false, so the presenter is
 * neither scoped nor kept as a singleton. Each createInstance call therefore constructs a new
 * presenter.
 */
package ru.quasalor.market.presentation.common.contract;

import ru.quasalor.market.Screens;
import ru.quasalor.market.entity.account.Contract;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class ContractPresenter__Factory implements Factory<ContractPresenter> {
  @Override
  public ContractPresenter createInstance(Scope scope) {
    // The values are fetched in the order the ContractPresenter constructor takes them and passed
    // positionally, so any change to that constructor's parameters needs the matching change here.
    Scope targetScope = getTargetScope(scope);
    Contract contract = targetScope.getInstance(Contract.class);
    Screens.ContractScreen.Type contractType = targetScope.getInstance(Screens.ContractScreen.Type.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    Router router = targetScope.getInstance(Router.class);
    return new ContractPresenter(contract, contractType, accountInteractor, router);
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
