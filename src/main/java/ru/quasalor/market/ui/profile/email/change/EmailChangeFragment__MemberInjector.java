/*
 * Fills EmailChangeFragment's dependencies from a Toothpick scope; resourceManager is the single
 * field it assigns.
 */
package ru.quasalor.market.ui.profile.email.change;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EmailChangeFragment__MemberInjector implements MemberInjector<EmailChangeFragment> {
  @Override
  public void inject(EmailChangeFragment target, Scope scope) {
    // Writing the field from this class requires resourceManager to be non-private and
    // package-visible.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
