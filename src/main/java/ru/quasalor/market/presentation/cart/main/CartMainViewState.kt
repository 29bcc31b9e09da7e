/*
 * Implements CartMainView as Moxy's view state. Each call is wrapped in a command, recorded in
 * viewCommands, sent to every attached view, and then marked as applied. Moxy replays the recorded
 * commands onto views that attach later.
 */
package ru.quasalor.market.presentation.cart.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.cart.Cart

// Moxy locates the view state by this exact class name
class `CartMainView$$State` : MvpViewState<CartMainView>(), CartMainView {
    override fun showCart(cart: Cart) {
        val command = ShowCartCommand(cart)
        // The command is recorded before the no-view check. A call made while no view is attached
        // is therefore still stored and replayed when a view attaches.
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) view.showCart(cart)
        viewCommands.afterApply(command)
    }
    /**
     * Because of the showCart tag and AddToEndSingleStrategy, recording a new showCart drops the
     * earlier one. Only the latest cart is replayed.
     */
    inner class ShowCartCommand internal constructor(@JvmField val cart: Cart): ViewCommand<CartMainView>(
        "showCart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartMainView) {
            view.showCart(cart)
        }
    }


    override fun showSuggestions(cart: Cart) {
        val command = ShowSuggestionsCommand(cart)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) view.showSuggestions(cart)
        viewCommands.afterApply(command)
    }
    inner class ShowSuggestionsCommand internal constructor(@JvmField val cart: Cart): ViewCommand<CartMainView>(
        "showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartMainView) {
            view.showSuggestions(cart)
        }
    }


    override fun hideSuggestions() {
        val command = HideSuggestionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) view.hideSuggestions()
        viewCommands.afterApply(command)
    }
    /**
     * hideSuggestions has its own tag, so it does not remove a stored showSuggestions. Both stay
     * stored, each newer call moves to the end, and the later one decides the replayed state.
     */
    inner class HideSuggestionsCommand internal constructor(): ViewCommand<CartMainView>(
        "hideSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartMainView) {
            view.hideSuggestions()
        }
    }


    override fun showCreateOrderProgress(isVisible: Boolean) {
        val command = ShowCreateOrderProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) view.showCreateOrderProgress(isVisible)
        viewCommands.afterApply(command)
    }
    inner class ShowCreateOrderProgressCommand internal constructor(@JvmField val isVisible: Boolean): ViewCommand<CartMainView>(
        "showCreateOrderProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CartMainView) {
            view.showCreateOrderProgress(isVisible)
        }
    }


    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView())
            return
        for (view in views) view.showMessage(message)
        // For OneExecutionStateStrategy, afterApply drops the delivered message so it is not
        // replayed. With no view attached, the early return skips this step, and the message waits
        // for the next view.
        viewCommands.afterApply(command)
    }
    inner class ShowMessageCommand internal constructor(@JvmField val message: String): ViewCommand<CartMainView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CartMainView) {
            view.showMessage(message)
        }
    }

}
