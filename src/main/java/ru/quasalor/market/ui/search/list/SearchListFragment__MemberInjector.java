/*
 * Looks up ResourceManager in the supplied scope and writes it into the resourceManager field of
 * the SearchListFragment passed in.
 */
package ru.quasalor.market.ui.search.list;

import ru.quasalor.market.model.system.ResourceManager;

import toothpick.MemberInjector;
import toothpick.Scope;

// This class is generated. Do not modify.
public final class SearchListFragment__MemberInjector implements MemberInjector<SearchListFragment> {
  @Override
  public void inject(SearchListFragment target, Scope scope) {
    target.resourceManager = scope.getInstance(ResourceManager.class);
  }
}
