/*
 * Fills an ApplicationActivity's app launcher, navigator holder and system message notifier fields
 * by asking the given scope for each type in turn.
 */
package ru.quasalor.market.ui;

import ru.quasalor.market.model.system.message.SystemMessageNotifier;
import ru.quasalor.market.presentation.AppLauncher;
import ru.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplicationActivity__MemberInjector implements MemberInjector<ApplicationActivity> {
  @Override
  public void inject(ApplicationActivity target, Scope scope) {
    // Fields are written directly, so they must stay visible to this class in the same package.
    target.appLauncher = (AppLauncher) scope.getInstance(AppLauncher.class);
    target.navigatorHolder = (NavigatorHolder) scope.getInstance(NavigatorHolder.class);
    target.systemMessageNotifier = (SystemMessageNotifier) scope.getInstance(SystemMessageNotifier.class);
  }
}
