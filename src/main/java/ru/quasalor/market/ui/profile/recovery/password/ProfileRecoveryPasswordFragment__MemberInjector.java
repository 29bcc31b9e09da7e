/*
 * Sets the resourceManager field of an already built ProfileRecoveryPasswordFragment to the
 * ResourceManager that the given scope resolves; the factory calls this right after construction.
 */
package ru.quasalor.market.ui.profile.recovery.password;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class ProfileRecoveryPasswordFragment__MemberInjector
    implements MemberInjector<ProfileRecoveryPasswordFragment> {
  @Override
  public void inject(ProfileRecoveryPasswordFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
