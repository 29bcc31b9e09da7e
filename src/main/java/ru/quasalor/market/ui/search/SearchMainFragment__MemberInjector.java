/*
 * Fills the resourceManager field of a SearchMainFragment with the ResourceManager that the given
 * scope resolves; the factory runs this once per new instance.
 */
package ru.quasalor.market.ui.search;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SearchMainFragment__MemberInjector implements MemberInjector<SearchMainFragment> {
  @Override
  public void inject(SearchMainFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
