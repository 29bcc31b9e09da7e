// Stand-in for Cicerone 5 (ru.terrakok.cicerone): a small working replacement written from this app's calls.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Command;

/**
 * Hands commands to the navigator that is set; while none is set, holds them and replays them
 * when one is set.
 */
public abstract class BaseRouter {
    private Navigator navigator;
    private final List<Command[]> pending = new ArrayList<>();

    final NavigatorHolder navigatorHolder = new NavigatorHolder() {
        @Override
        public void setNavigator(Navigator navigator) {
            BaseRouter.this.navigator = navigator;
            while (BaseRouter.this.navigator != null && !pending.isEmpty()) {
                BaseRouter.this.navigator.applyCommands(pending.remove(0));
            }
        }

        @Override
        public void removeNavigator() {
            BaseRouter.this.navigator = null;
        }
    };

    protected void executeCommands(Command... commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
