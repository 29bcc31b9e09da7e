/*
 * Creates EditUserFilterFragment objects for Toothpick. Each request constructs a new fragment,
 * then runs EditUserFilterFragment__MemberInjector on it with the scope from getTargetScope, which
 * is the caller's scope unchanged. The result is a fragment whose ResourceManager is already
 * filled.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.edit;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditUserFilterFragment__Factory implements Factory<EditUserFilterFragment> {
  /**
   * This injector is created once per factory and reused for each new fragment.
   */
  private MemberInjector<EditUserFilterFragment> memberInjector = new ru.quasalor.market.ui.catalog.filter.userfilters.edit.EditUserFilterFragment__MemberInjector();


  /**
   * Returning false here and in the four flags below declares no scope, singleton or releasable
   * annotation.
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
  public EditUserFilterFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    EditUserFilterFragment  editUserFilterFragment = new ru.quasalor.market.ui.catalog.filter.userfilters.edit.EditUserFilterFragment();
    // Fields are set only after the constructor finishes, so the constructor cannot use them.
    memberInjector.inject(editUserFilterFragment, targetScope);
    return editUserFilterFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
