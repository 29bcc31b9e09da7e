/*
 * Fills ProfileRecoveryConfirmFragment's dependencies from a Toothpick scope, setting only its
 * resourceManager field.
 */
package ru.quasalor.market.ui.profile.recovery.confirm;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class ProfileRecoveryConfirmFragment__MemberInjector implements MemberInjector<ProfileRecoveryConfirmFragment> {
  @Override
  public void inject(ProfileRecoveryConfirmFragment target, Scope scope) {
    // The scope resolves ResourceManager by class; the assignment requires the target field to be
    // non-private and package-visible.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
