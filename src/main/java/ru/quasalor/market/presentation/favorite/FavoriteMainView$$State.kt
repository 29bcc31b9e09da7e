/*
 * Moxy view state that stands between the presenter and FavoriteMainView. Each call is wrapped in
 * a command and recorded in viewCommands under its strategy. It is then forwarded to every
 * attached view and reported through afterApply. AddToEndSingle commands keep only the latest
 * value, which is replayed to views that attach later. OneExecution messages are meant to be shown
 * once.
 */
package ru.quasalor.market.presentation.favorite

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.presentation._global.Paginator

open class `FavoriteMainView$$State` : MvpViewState<FavoriteMainView>(), FavoriteMainView {

    override fun showFavoritesCount(count: Int) {
        val command = ShowFavoritesCountCommand(count)
        viewCommands.beforeApply(command)

        // With no view attached, returning here skips afterApply, so the command recorded by
        // beforeApply is kept until a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showFavoritesCount(count)
        }

        viewCommands.afterApply(command)
    }

    override fun renderPaginatorState(state: Paginator.State) {
        val command = RenderPaginatorStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.renderPaginatorState(state)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The strategy given to each command should match the one annotated on the same
     * FavoriteMainView method.
     */
    inner class ShowMessageCommand internal constructor(@JvmField val message: String) : ViewCommand<FavoriteMainView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
                                                                                    ) {
        override fun apply(view: FavoriteMainView) {
            view.showMessage(message)
        }
    }

    inner class RenderPaginatorStateCommand internal constructor(@JvmField val state: Paginator.State) :
        ViewCommand<FavoriteMainView>("renderPaginatorState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteMainView) {
            view.renderPaginatorState(state)
        }
    }

    inner class ShowFavoritesCountCommand internal constructor(@JvmField val count: Int) :
        ViewCommand<FavoriteMainView>("showFavoritesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FavoriteMainView) {
            view.showFavoritesCount(count)
        }
    }

}
