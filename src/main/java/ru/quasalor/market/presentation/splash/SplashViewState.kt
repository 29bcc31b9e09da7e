/*
 * Implements SplashView as a Moxy view state that records each call as a command and forwards it
 * to every attached view. Each method builds a command and lets the command queue apply its
 * strategy. It returns early when no view is attached, and the recorded command is then replayed
 * on the next attach through the command's apply.
 */
package ru.quasalor.market.presentation.splash

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SplashView$$State` : MvpViewState<SplashView>(), SplashView {

    open override fun showLoadProgress(isVisible: Boolean) {
        val command = ShowLoadProgressCommand(isVisible)

        // The command is queued before the view check, so a call made while detached still reaches
        // a view later.
        this.viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadProgress(isVisible)
        }

        // This step is reached only when views were attached. For the one-execution message, it
        // lets the queue drop the command so it is not shown again.
        this.viewCommands.afterApply(command)
    }

    inner class ShowLoadProgressCommand(val isVisible : Boolean) : ViewCommand<SplashView>(
        "showLoadProgress",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showLoadProgress(isVisible)
        }

    }

    open override fun showLoadError(isVisible: Boolean) {
        val command = ShowLoadErrorCommand(isVisible)

        this.viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadError(isVisible)
        }

        this.viewCommands.afterApply(command)
    }

    inner class ShowLoadErrorCommand(val isVisible : Boolean) : ViewCommand<SplashView>(
        "showLoadError",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showLoadError(isVisible)
        }

    }

    open override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)

        this.viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showMessage(message)
        }

        this.viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message : String) : ViewCommand<SplashView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: SplashView) {
            view.showMessage(message)
        }

    }

}
