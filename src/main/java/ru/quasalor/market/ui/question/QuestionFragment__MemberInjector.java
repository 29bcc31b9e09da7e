/*
 * Assigns the ResourceManager resolved from the supplied scope to the resourceManager field of a
 * constructed QuestionFragment.
 */
package ru.quasalor.market.ui.question;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class QuestionFragment__MemberInjector implements MemberInjector<QuestionFragment> {
  @Override
  public void inject(QuestionFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
