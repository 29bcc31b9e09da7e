/*
 * Moxy view state for SaveUserFilterView, which SaveUserFilterPresenter addresses as viewState.
 * Every method builds a command carrying its arguments and registers it with beforeApply. If any
 * view is attached, it calls each view and then afterApply. While detached, the command remains
 * queued under its strategy and is applied when a view attaches.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.save

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.LsrUserProductFilter

class `SaveUserFilterView$$State` : MvpViewState<SaveUserFilterView>(), SaveUserFilterView {
    override fun showSaveProgress(isVisible: Boolean) {
        val command = ShowSaveProgressCommand(isVisible)
        // Under AddToEndSingleStrategy this replaces any earlier progress command, so only the
        // newest visibility is queued.
        this.viewCommands.beforeApply(command)
        // With no view attached, the queued command is delivered on the next attach instead.
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showSaveProgress(isVisible)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showMessage(message)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun closeDialog(message: String, lsrUserProductFilter: LsrUserProductFilter) {
        val command = CloseDialogCommand(message, lsrUserProductFilter)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.closeDialog(message, lsrUserProductFilter)
            }

            // Drops the one-shot command after delivery, so a recreated dialog does not close
            // again.
            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The queue replays these command objects; apply repeats the same view call with the stored
     * arguments.
     */
    inner class CloseDialogCommand(
        val message: String,
        val lsrUserProductFilter: LsrUserProductFilter
    ) :
        ViewCommand<SaveUserFilterView>("closeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SaveUserFilterView) {
            view.closeDialog(message, lsrUserProductFilter)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<SaveUserFilterView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SaveUserFilterView) {
            view.showMessage(message)
        }
    }

    inner class ShowSaveProgressCommand(val isVisible: Boolean) :
        ViewCommand<SaveUserFilterView>("showSaveProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SaveUserFilterView) {
            view.showSaveProgress(isVisible)
        }
    }
}
