/*
 * Builds a ProductAddToCartPresenter for the Toothpick injector by resolving a ProductShort, a
 * CartInteractor and an ErrorHandler from the requesting scope and passing them to the
 * constructor. Every flag method returns false and the target scope is the one passed in, so each
 * request builds a new presenter in that scope.
 */
package ru.quasalor.market.presentation.catalog.product.addToCart;

import ru.quasalor.market.entity.catalog.ProductShort;
import ru.quasalor.market.model.interactor.CartInteractor;
import ru.quasalor.market.presentation._global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductAddToCartPresenter__Factory implements Factory<ProductAddToCartPresenter> {
  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public ProductAddToCartPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The product is resolved by type alone under the name view, so the scope or a parent must
    // bind a ProductShort.
    ProductShort view = targetScope.getInstance(ProductShort.class);
    CartInteractor cartInteractor = targetScope.getInstance(CartInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ProductAddToCartPresenter principal = new ProductAddToCartPresenter(view, cartInteractor, errorHandler);
    return principal;
  }
}
