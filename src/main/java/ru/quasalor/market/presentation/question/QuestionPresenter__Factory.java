/*
 * Builds a QuestionPresenter from an optional order id, a Cicerone Router, the order, account and
 * contacts interactors, and the error handler. All six come from the Toothpick scope handed in,
 * which getTargetScope returns unchanged. The order id is the one lookup keyed by type plus a
 * name; the rest go by type alone.
 */
package ru.quasalor.market.presentation.question;

import ru.quasalor.market.compatibility.Optional;
import ru.quasalor.market.model.interactor.AccountInteractor;
import ru.quasalor.market.model.interactor.ContactsInteractor;
import ru.quasalor.market.model.interactor.OrderInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;
import ru.terrakok.cicerone.Router;

import toothpick.Factory;
import toothpick.Scope;

public final class QuestionPresenter__Factory implements Factory<QuestionPresenter> {
  @Override
  public QuestionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Optional binding is selected by the name "ru.quasalor.market.di.OrderId", so an unnamed
    // Optional binding in the scope is not used here. The raw Optional type is passed to the
    // constructor as is.
    Optional orderId = targetScope.getInstance(Optional.class, "ru.quasalor.market.di.OrderId");
    Router router = targetScope.getInstance(Router.class);
    OrderInteractor orderInteractor = targetScope.getInstance(OrderInteractor.class);
    AccountInteractor accountInteractor = targetScope.getInstance(AccountInteractor.class);
    ContactsInteractor contactsInteractor = targetScope.getInstance(ContactsInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new QuestionPresenter(orderId, router, orderInteractor, accountInteractor, contactsInteractor, errorHandler);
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
