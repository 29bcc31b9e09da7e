/*
 * Constructs EditFilterNameDialogFragment objects through Toothpick. createInstance first resolves
 * the target scope, which is the same scope it receives, then builds a new dialog fragment and
 * injects its ResourceManager through the paired member injector before returning it. No instance
 * is cached, so every request produces a separate dialog.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditFilterNameDialogFragment__Factory implements Factory<EditFilterNameDialogFragment> {
  /**
   * A single injector instance handles the field setup for every dialog this factory builds.
   */
  private MemberInjector<EditFilterNameDialogFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.userfilters.save.EditFilterNameDialogFragment__MemberInjector();


  /**
   * This flag and the four after it all report false, so nothing about this binding is scoped,
   * singleton or releasable.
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
  public EditFilterNameDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    EditFilterNameDialogFragment  editFilterNameDialogFragment = new ru.quasalor.market.ui.catalog.filter.userfilters.save.EditFilterNameDialogFragment();
    memberInjector.inject(editFilterNameDialogFragment, targetScope);
    return editFilterNameDialogFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Injection draws from the caller's own scope, not from a parent or child scope.
    return scope;
  }
}
