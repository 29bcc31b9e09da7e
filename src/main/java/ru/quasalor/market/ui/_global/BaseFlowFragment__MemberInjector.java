/*
 * Fills a BaseFlowFragment's navigator holder and router fields by asking the given scope for each
 * class, so that scope's bindings decide which instances the fragment receives.
 */
package ru.quasalor.market.ui._global;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseFlowFragment__MemberInjector implements MemberInjector<BaseFlowFragment> {
  @Override
  public void inject(BaseFlowFragment target, Scope scope) {
    target.navigatorHolder = (NavigatorHolder) scope.getInstance(NavigatorHolder.class);
    target.router = (Router) scope.getInstance(Router.class);
  }
}
