/*
 * Records each call the presenter makes on ProductFilterView as a command object, forwards it to
 * every attached view, and keeps a command queue so a view that attaches later is brought up to
 * date. Each interface method builds its command, lets the queue's strategy place it with
 * beforeApply, applies the call to the views, then calls afterApply. Commands built with
 * AddToEndSingleStrategy replace any older command of the same class. Those built with
 * OneExecutionStateStrategy reach a view once and then leave the queue.
 */
package ru.quasalor.market.presentation.catalog.filter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

/**
 * Acts as the ProductFilterView the presenter talks to, so callers never hold a real view; views
 * is the set of currently attached views inherited from MvpViewState.
 */
class `ProductFilterView$$State` : MvpViewState<ProductFilterView>(), ProductFilterView {

    /**
     * Example: with no view attached, showProgress(true) then showProgress(false) leaves only the
     * false command queued, so a view attaching afterwards is told once to hide progress.
     */
    override fun showProgress(isVisible: Boolean) {
        val command = ShowProgressCommand(isVisible)
        // Must come before the view check so the command is queued even with no view attached;
        // that queue is what gets replayed on attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the queued command stays for the next view that
        // attaches.
        if (hasNotView()) return

        // Attached views get the direct call; the command object is used only for queued replay
        // through apply.
        views.forEach { it.showProgress(isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Replay form of showProgress: apply repeats the call with the value captured at creation,
     * while the strategy class decides how the command sits in the queue.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) : ViewCommand<ProductFilterView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showProgress(isVisible)
        }
    }

    /**
     * A message sent with no view attached is not lost: beforeApply queues it, the early return
     * skips afterApply, and the next attaching view receives it once before the strategy drops it.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * The one-execution strategy keeps a message from reappearing when a view reattaches after
     * already showing it.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ProductFilterView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showMessage(message)
        }
    }

    override fun showSelectedUserFilter(name: String) {
        val command = ShowSelectedUserFilterCommand(name)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSelectedUserFilter(name) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the name captured at call time, so a replay shows the same filter name.
     */
    inner class ShowSelectedUserFilterCommand(val name: String) : ViewCommand<ProductFilterView>(
        "showSelectedUserFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showSelectedUserFilter(name)
        }
    }

    /**
     * Takes no arguments, so its command holds no data and replay just repeats the call.
     */
    override fun hideSelectedUserFilter() {
        val command = HideSelectedUserFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideSelectedUserFilter() }

        viewCommands.afterApply(command)
    }

    inner class HideSelectedUserFilterCommand : ViewCommand<ProductFilterView>(
        "hideSelectedUserFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.hideSelectedUserFilter()
        }
    }

    /**
     * Both lists are stored by reference in the command, so a later replay hands the view those
     * same list objects.
     */
    override fun showFilterParams(
        filterList: List<ProductFilter>,
        unavailableFilters: List<UnavailableFilter>
    ) {
        val command = ShowFilterParamsCommand(filterList, unavailableFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFilterParams(filterList, unavailableFilters) }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer showFilterParams call replaces this command in the
     * queue, so only the latest pair of lists is replayed.
     */
    inner class ShowFilterParamsCommand(
        val filterList: List<ProductFilter>,
        val unavailableFilters: List<UnavailableFilter>
    ) : ViewCommand<ProductFilterView>(
        "showFilterParams",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showFilterParams(filterList, unavailableFilters)
        }
    }

    /**
     * Queued apart from showFilterParams: a command is replaced only by a newer one of its own
     * class, so the latest params and the latest values can both be replayed.
     */
    override fun showFilterValues(filterList: List<ProductFilter>) {
        val command = ShowFilterValuesCommand(filterList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFilterValues(filterList) }

        viewCommands.afterApply(command)
    }

    inner class ShowFilterValuesCommand(val filterList: List<ProductFilter>) :
        ViewCommand<ProductFilterView>(
            "showFilterValues",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProductFilterView) {
            view.showFilterValues(filterList)
        }
    }

    /**
     * Delivered once; a view attaching after delivery does not receive the same response again.
     */
    override fun setResult(productFilterResponse: ProductFilterResponse) {
        val command = SetResultCommand(productFilterResponse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setResult(productFilterResponse) }

        viewCommands.afterApply(command)
    }

    inner class SetResultCommand(val productFilterResponse: ProductFilterResponse) :
        ViewCommand<ProductFilterView>(
            "setResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProductFilterView) {
            view.setResult(productFilterResponse)
        }
    }

    override fun hideAllKeyboard() {
        val command = HideAllKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideAllKeyboard() }

        viewCommands.afterApply(command)
    }

    inner class HideAllKeyboardCommand : ViewCommand<ProductFilterView>(
        "hideAllKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.hideAllKeyboard()
        }
    }

    /**
     * Forwarded like the display commands and delivered to a view only once.
     */
    override fun onRemoveUserFilter() {
        val command = OnRemoveUserFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onRemoveUserFilter() }

        viewCommands.afterApply(command)
    }

    inner class OnRemoveUserFilterCommand : ViewCommand<ProductFilterView>(
        "onRemoveUserFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.onRemoveUserFilter()
        }
    }

    /**
     * Unlike showProgress, this visibility is one-execution: after delivery, a reattaching view
     * does not get the value replayed.
     */
    override fun showUserFilterView(visible: Boolean) {
        val command = ShowUserFilterViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showUserFilterView(visible) }

        viewCommands.afterApply(command)
    }

    inner class ShowUserFilterViewCommand(val visible: Boolean) : ViewCommand<ProductFilterView>(
        "showUserFilterView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showUserFilterView(visible)
        }
    }

    /**
     * Example: if no view is attached when this is called, the dialog request waits in the queue,
     * opens on the next attaching view, then leaves the queue.
     */
    override fun showSaveUserFilterDialog(
        category: Category,
        productFilterResponse: ProductFilterResponse
    ) {
        val command = ShowSaveUserFilterDialogCommand(category, productFilterResponse)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSaveUserFilterDialog(category, productFilterResponse) }

        viewCommands.afterApply(command)
    }

    inner class ShowSaveUserFilterDialogCommand(
        val category: Category,
        val productFilterResponse: ProductFilterResponse
    ) : ViewCommand<ProductFilterView>(
        "showSaveUserFilterDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showSaveUserFilterDialog(category, productFilterResponse)
        }
    }

    /**
     * Save and remove buttons use separate command classes, so queuing one does not remove the
     * other; a view attaching later receives both in queue order.
     */
    override fun showSaveButton() {
        val command = ShowSaveButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSaveButton() }

        viewCommands.afterApply(command)
    }

    inner class ShowSaveButtonCommand : ViewCommand<ProductFilterView>(
        "showSaveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showSaveButton()
        }
    }

    /**
     * Repeated calls leave a single ShowRemoveButtonCommand in the queue.
     */
    override fun showRemoveButton() {
        val command = ShowRemoveButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRemoveButton() }

        viewCommands.afterApply(command)
    }

    inner class ShowRemoveButtonCommand : ViewCommand<ProductFilterView>(
        "showRemoveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProductFilterView) {
            view.showRemoveButton()
        }
    }
}
