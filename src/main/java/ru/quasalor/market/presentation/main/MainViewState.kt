/*
 * Stands in for the attached MainView. Each call becomes a command object, is recorded in the
 * command queue and is then forwarded to every attached view. When no view is attached, the
 * command stays queued so Moxy can replay it on the next attach, and the command's strategy
 * decides whether it stays queued afterwards. The inner command classes carry the arguments that
 * replay needs.
 */
package ru.quasalor.market.presentation.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.account.Contract

/**
 * MvpViewState supplies the views collection, the viewCommands queue and hasNotView, which every
 * method below uses.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * Every override keeps the same order: build the command, record it, forward it, then let the
     * strategy finish with it. The notes on this method hold for all of them.
     */
    override fun showContract(contract: Contract?, logo: String?) {
        val cmd = ShowContractCommand(contract, logo)
        // beforeApply runs first so the tag strategy can remove an older showContract command
        // before this one is queued. With showContract(a) then showContract(b) while detached,
        // only b remains.
        viewCommands.beforeApply(cmd)
        // Returning here skips both delivery and afterApply, leaving the command queued until a
        // view attaches and the queue is replayed.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same arguments, and all of them get the call before
        // afterApply runs.
        for (mView in views) {
            mView.showContract(contract, logo)
        }
        // Under the tag strategy the command stays queued after delivery, so a view that attaches
        // again still sees the latest contract.
        viewCommands.afterApply(cmd)
    }

    override fun showCartCount(count: Int) {
        val cmd = ShowCartCountCommand(count)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showCartCount(count)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showFavoritesCount(count: Int) {
        val cmd = ShowFavoritesCountCommand(count)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showFavoritesCount(count)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showLoadCartProgress(isVisible: Boolean) {
        val cmd = ShowLoadCartProgressCommand(isVisible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showLoadCartProgress(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showLoadCartError(isVisible: Boolean) {
        val cmd = ShowLoadCartErrorCommand(isVisible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showLoadCartError(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun showContent() {
        val cmd = ShowContentCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showContent()
        }
        viewCommands.afterApply(cmd)
    }

    override fun showContacts(isVisible: Boolean) {
        val cmd = ShowContactsCommand(isVisible)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showContacts(isVisible)
        }
        viewCommands.afterApply(cmd)
    }

    override fun invalidateCatalog() {
        val cmd = InvalidateCatalogCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.invalidateCatalog()
        }
        // Under the one-execution strategy afterApply removes the command, so a delivered
        // invalidation is not replayed. One sent while detached runs once on the next attach.
        viewCommands.afterApply(cmd)
    }

    override fun invalidateCart() {
        val cmd = InvalidateCartCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.invalidateCart()
        }
        viewCommands.afterApply(cmd)
    }

    override fun showMessage(message: String?) {
        val cmd = ShowMessageCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) {
            return
        }
        for (mView in views) {
            mView.showMessage(message)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The tag given to ViewCommand is the method name, and the tag strategy matches on it. So this
     * command replaces only earlier showContract commands.
     */
    inner class ShowContractCommand(val contract: Contract?, val logo: String?)
        : ViewCommand<MainView>("showContract", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showContract(contract, logo)
        }

    }

    inner class ShowCartCountCommand(val count: Int)
        : ViewCommand<MainView>("showCartCount", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showCartCount(count)
        }

    }

    inner class ShowFavoritesCountCommand(val count: Int)
        : ViewCommand<MainView>("showFavoritesCount", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showFavoritesCount(count)
        }

    }

    inner class ShowLoadCartProgressCommand(val isVisible: Boolean)
        : ViewCommand<MainView>("showLoadCartProgress", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showLoadCartProgress(isVisible)
        }

    }

    inner class ShowLoadCartErrorCommand(val isVisible: Boolean)
        : ViewCommand<MainView>("showLoadCartError", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showLoadCartError(isVisible)
        }

    }

    inner class ShowContentCommand()
        : ViewCommand<MainView>("showContent", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showContent()
        }

    }

    inner class ShowContactsCommand(val isVisible: Boolean)
        : ViewCommand<MainView>("showContacts", AddToEndSingleTagStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showContacts(isVisible)
        }

    }

    /**
     * Queued under the one-execution strategy, so it leaves the queue once it has been applied to
     * a view.
     */
    inner class InvalidateCatalogCommand()
        : ViewCommand<MainView>("invalidateCatalog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.invalidateCatalog()
        }

    }

    inner class InvalidateCartCommand()
        : ViewCommand<MainView>("invalidateCart", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.invalidateCart()
        }

    }

    /**
     * A null message is stored and replayed as given, since nothing here filters it.
     */
    inner class ShowMessageCommand(val message: String?)
        : ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showMessage(message)
        }

    }
}
