/*
 * Moxy view state for RegionView, built the same way for all four view methods. Each call becomes
 * a command that is first offered to the command queue, then applied to every attached view, then
 * reported with afterApply. Because beforeApply runs before the view check, a call made while no
 * view is attached is still queued. It reaches the view when it attaches, as its strategy allows.
 */
package ru.quasalor.market.presentation.common.region

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.common.Region

class `RegionView$$State` : MvpViewState<RegionView>(), RegionView {

    override fun showRegionList(items: List<Region>) {
        val command = ShowRegionListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRegionList(items)
        }
        viewCommands.afterApply(command)
    }

    override fun showSaveRegionProgress(isVisible: Boolean) {
        val command = ShowSaveRegionProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSaveRegionProgress(isVisible)
        }
        viewCommands.afterApply(command)
    }

    override fun setResult(region: Region) {
        val command = SetResultCommand(region)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setResult(region)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest list command stays in the queue.
     */
    inner class ShowRegionListCommand(
        val items: List<Region>,
    ) : ViewCommand<RegionView>("showRegionList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegionView) {
            view.showRegionList(items)
        }
    }

    /**
     * AddToEndSingle replaces any earlier progress command, so a reattached view gets only the
     * last visibility, for example false once the save has finished.
     */
    inner class ShowSaveRegionProgressCommand(
        val isVisible: Boolean,
    ) : ViewCommand<RegionView>("showSaveRegionProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: RegionView) {
            view.showSaveRegionProgress(isVisible)
        }
    }

    /**
     * OneExecution: the result reaches a view once and is not replayed on a later attach, so the
     * caller does not receive the region twice.
     */
    inner class SetResultCommand(
        val region: Region,
    ) : ViewCommand<RegionView>("setResult", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegionView) {
            view.setResult(region)
        }
    }

    /**
     * Messages are also one-time and are not repeated on reattach.
     */
    inner class ShowMessageCommand(
        val message: String,
    ) : ViewCommand<RegionView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: RegionView) {
            view.showMessage(message)
        }
    }
}
