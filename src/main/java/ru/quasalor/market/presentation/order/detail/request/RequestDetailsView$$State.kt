/*
 * Records every call on the request details view as a command, so attached views get it now and
 * views that attach later get it replayed. Each override builds a command from its arguments and
 * passes it to viewCommands.beforeApply. It then calls the same method on every attached view and
 * finishes with afterApply. When a command is replayed, it calls the same view method again. All
 * commands use AddToEndSingleStrategy except the message command, which uses
 * OneExecutionStateStrategy.
 */
package ru.quasalor.market.presentation.order.detail.request

import android.view.View
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderFile

class `RequestDetailsView$$State` : MvpViewState<RequestDetailsView>(), RequestDetailsView {
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // The command is recorded before the view check, so it is queued even when no view is
        // attached and is replayed on the next attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-shot command such as a message stays queued
        // until a view attaches and receives it.
        if (hasNotView()) {
            return
        }
        // Each attached view is called directly instead of through command.apply, with the same
        // method and the same arguments.
        for (item in views) {
            item.showProgress(isVisible)
        }
        // afterApply lets the strategy drop commands that are finished, such as the message
        // command once it has been shown.
        viewCommands.afterApply(command)
    }

    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showOrder(order)
        }
        viewCommands.afterApply(command)
    }

    override fun showFiles(files: List<OrderFile>) {
        val command = ShowFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showFiles(files)
        }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    override fun showRegionSpecifications(region: Region) {
        val command = ShowRegionSpecificationsCommand(region)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showRegionSpecifications(region)
        }
        viewCommands.afterApply(command)
    }

    override fun showContractSpecifications(contract: Contract) {
        val command = ShowContractSpecificationsCommand(contract)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showContractSpecifications(contract)
        }
        viewCommands.afterApply(command)
    }

    override fun showDownloadProgress(view: View) {
        val command = ShowDownloadProgressCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.showDownloadProgress(view)
        }
        viewCommands.afterApply(command)
    }

    override fun hideDownloadProgress(view: View) {
        val command = HideDownloadProgressCommand(view)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (item in views) {
            item.hideDownloadProgress(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag matches the view method name. AddToEndSingleStrategy keeps only the newest command
     * of this kind, so replay restores just the latest progress visibility.
     */
    inner class ShowProgressCommand(
        val isVisible: Boolean
    ) : ViewCommand<RequestDetailsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowOrderCommand(
        val order: Order
    ) : ViewCommand<RequestDetailsView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showOrder(order)
        }
    }

    inner class ShowFilesCommand(
        val files: List<OrderFile>
    ) : ViewCommand<RequestDetailsView>("showFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showFiles(files)
        }
    }

    /**
     * OneExecutionStateStrategy makes a message a one-time event: once applied, it is not replayed
     * when the screen is recreated.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<RequestDetailsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showMessage(message)
        }
    }

    inner class ShowRegionSpecificationsCommand(
        val region: Region
    ) : ViewCommand<RequestDetailsView>("showRegionSpecifications", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showRegionSpecifications(region)
        }
    }

    inner class ShowContractSpecificationsCommand(
        val contract: Contract
    ) : ViewCommand<RequestDetailsView>("showContractSpecifications", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.showContractSpecifications(contract)
        }
    }

    inner class ShowDownloadProgressCommand(
        val view: View
    ) : ViewCommand<RequestDetailsView>("showDownloadProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            // The apply parameter named view shadows the constructor property, so this.view is the
            // stored Android View and view is the target screen.
            view.showDownloadProgress(this.view)
        }
    }

    /**
     * This is a separate command kind from ShowDownloadProgressCommand, so a show and a later hide
     * can both stay queued and replay in that order.
     */
    inner class HideDownloadProgressCommand(
        val view: View
    ) : ViewCommand<RequestDetailsView>("hideDownloadProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RequestDetailsView) {
            view.hideDownloadProgress(this.view)
        }
    }
}
