/*
 * Records each ProductDetailsView call as a command and forwards it to every attached view, so a
 * view that attaches later can be brought back to the same screen state. Each method builds its
 * command and lets viewCommands apply the method's strategy. It returns early when no view is
 * attached, otherwise calls each view directly and then hands the command to afterApply.
 * AddToEndSingleStrategy commands stay as the remembered state, while OneExecutionStateStrategy
 * commands are dropped once delivered.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductShort

/**
 * Implements the view interface itself, so the presenter calls it as if it were the view.
 * MvpViewState holds the attached views and the command queue.
 */
class `ProductDetailsView$$State` : MvpViewState<ProductDetailsView>(), ProductDetailsView {

    /**
     * Keeps the argument so that apply can repeat the same call on a view that attaches after the
     * original call.
     */
    inner class ShowProductFullCommand(val productFull:ProductFull): ViewCommand<ProductDetailsView>("showProductFull",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showProductFull(productFull)
        }
    }

    override fun showProductFull(productFull: ProductFull) {
        val command = ShowProductFullCommand(productFull)
        // Queues the command before delivery. Under AddToEndSingleStrategy an earlier command of
        // the same kind is replaced, so a replay shows only the latest product.
        viewCommands.beforeApply(command)
        // With no view attached the command still stays queued for the next view, and afterApply
        // is skipped.
        if (hasNotView()) return
        views.forEach {
            it.showProductFull(productFull)
        }
        // Runs only after every view has received the call, so the strategy can decide whether the
        // command stays for later replay.
        viewCommands.afterApply(command)
    }

    inner class ShowCartQuantityCommand(val productShort: ProductShort): ViewCommand<ProductDetailsView>("showCartQuantity",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showCartQuantity(productShort)
        }
    }

    override fun showCartQuantity(productShort: ProductShort) {
        val command = ShowCartQuantityCommand(productShort)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCartQuantity(productShort)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadFullProductProgressCommand(val isVisible: Boolean): ViewCommand<ProductDetailsView>("showLoadFullProductProgress",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showLoadFullProductProgress(isVisible)
        }
    }

    /**
     * Progress and error are separate commands, so a replay restores each one to its last value
     * independently. For example, after a failed load the replay shows progress false and error
     * true.
     */
    override fun showLoadFullProductProgress(isVisible: Boolean) {
        val command = ShowLoadFullProductProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showLoadFullProductProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadFullProductErrorCommand(val isVisible: Boolean): ViewCommand<ProductDetailsView>("showLoadFullProductError",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showLoadFullProductError(isVisible)
        }
    }

    override fun showLoadFullProductError(isVisible: Boolean) {
        val command = ShowLoadFullProductErrorCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showLoadFullProductError(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowChangeFavoriteProgressCommand(val isVisible: Boolean): ViewCommand<ProductDetailsView>("showChangeFavoriteProgress",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showChangeFavoriteProgress(isVisible)
        }
    }

    override fun showChangeFavoriteProgress(isVisible: Boolean) {
        val command = ShowChangeFavoriteProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showChangeFavoriteProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so the dialog does not reopen when a view reattaches after
     * it was shown.
     */
    inner class ShowChangeQuantityDialogCommand(val productShort: ProductShort,
                                                val productFull: ProductFull): ViewCommand<ProductDetailsView>("showChangeQuantityDialog",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showChangeQuantityDialog(productShort, productFull)
        }
    }

    override fun showChangeQuantityDialog(productShort: ProductShort, productFull: ProductFull) {
        val command = ShowChangeQuantityDialogCommand(productShort, productFull)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showChangeQuantityDialog(productShort, productFull)
        }
        // For this strategy afterApply removes the command, so a shown dialog never reappears. If
        // no view was attached, the early return above leaves the command queued until a view
        // attaches.
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String): ViewCommand<ProductDetailsView>("showMessage",
        OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFavoriteCommand(val isFavorite: Boolean): ViewCommand<ProductDetailsView>("showFavorite",
        AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProductDetailsView) {
            view.showFavorite(isFavorite)
        }
    }

    override fun showFavorite(isFavorite: Boolean) {
        val command = ShowFavoriteCommand(isFavorite)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showFavorite(isFavorite)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSuggestionsCommand(
        val list: List<ProductShort>
    ): ViewCommand<ProductDetailsView>("showSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.showSuggestions(list)
        }

    }

    override fun showSuggestions(list: List<ProductShort>) {
        val command = ShowSuggestionsCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showSuggestions(list)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is a different kind from ShowSuggestionsCommand, so a queued show and a later hide can
     * both stay queued and the replay order decides the result. For example, show then hide ends
     * hidden; a further show replaces the old show and lands after the hide, so the suggestions
     * end up shown.
     */
    inner class HideSuggestionsCommand: ViewCommand<ProductDetailsView>("hideSuggestions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailsView) {
            view.hideSuggestions()
        }

    }

    override fun hideSuggestions() {
        val command = HideSuggestionsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideSuggestions()
        }
        viewCommands.afterApply(command)
    }
}
