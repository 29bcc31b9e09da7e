/*
 * Sets ProfileMainFragment's dependencies from a Toothpick scope; resourceManager is the only
 * field it assigns.
 */
package ru.quasalor.market.ui.profile.main;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ProfileMainFragment__MemberInjector implements MemberInjector<ProfileMainFragment> {
  @Override
  public void inject(ProfileMainFragment target, Scope scope) {
    // Direct field access requires resourceManager to be non-private and visible inside this
    // package.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
