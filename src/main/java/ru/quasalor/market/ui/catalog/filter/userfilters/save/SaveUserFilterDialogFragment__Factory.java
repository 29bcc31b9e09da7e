/*
 * Produces SaveUserFilterDialogFragment instances for Toothpick. Each call takes the incoming
 * scope as the target scope, creates a new dialog with the no-argument constructor, and passes it
 * to SaveUserFilterDialogFragment__MemberInjector so that resourceManager is set before the dialog
 * is returned. Nothing is kept between calls except the injector itself.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SaveUserFilterDialogFragment__Factory implements Factory<SaveUserFilterDialogFragment> {
  /**
   * The injector is created once with the factory and reused for every dialog.
   */
  private MemberInjector<SaveUserFilterDialogFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.userfilters.save.SaveUserFilterDialogFragment__MemberInjector();


  /**
   * This flag and the four below it return false, so the dialog gets no scope, singleton or
   * releasable binding.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public SaveUserFilterDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SaveUserFilterDialogFragment  saveUserFilterDialogFragment = new ru.quasalor.market.ui.catalog.filter.userfilters.save.SaveUserFilterDialogFragment();
    // This runs after construction, so code in the constructor sees resourceManager before it is
    // set.
    memberInjector.inject(saveUserFilterDialogFragment, targetScope);
    return saveUserFilterDialogFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
