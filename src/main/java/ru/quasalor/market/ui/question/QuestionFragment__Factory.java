/*
 * Produces QuestionFragment instances for Toothpick by constructing the fragment and then
 * injecting its ResourceManager field from the scope before returning it. All annotation flags
 * report false, and the target scope is simply the scope passed in.
 */
package ru.quasalor.market.ui.question;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class QuestionFragment__Factory implements Factory<QuestionFragment> {
  private MemberInjector<QuestionFragment> memberInjector = new QuestionFragment__MemberInjector();

  @Override
  public QuestionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    QuestionFragment questionFragment = new QuestionFragment();
    // The fragment is only handed out after this call, so its resourceManager field is already set
    // when a caller first sees it.
    memberInjector.inject(questionFragment, targetScope);
    return questionFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
