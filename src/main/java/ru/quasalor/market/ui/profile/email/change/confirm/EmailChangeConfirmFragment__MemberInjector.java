/*
 * Injects EmailChangeConfirmFragment's dependencies from a Toothpick scope, setting only its
 * resourceManager field.
 */
package ru.quasalor.market.ui.profile.email.change.confirm;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EmailChangeConfirmFragment__MemberInjector implements MemberInjector<EmailChangeConfirmFragment> {
  @Override
  public void inject(EmailChangeConfirmFragment target, Scope scope) {
    // The instance is fetched by class from the given scope and cast to ResourceManager before
    // assignment.
    target.resourceManager = (ResourceManager) scope.getInstance(ResourceManager.class);
  }
}
