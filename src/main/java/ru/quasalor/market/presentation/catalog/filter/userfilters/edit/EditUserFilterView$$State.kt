/*
 * Moxy view state for the filter edit screen. Each view call is wrapped in a command, offered to
 * the command queue, then forwarded to every attached view. The queue is kept while no view is
 * attached, so a view that attaches later, for example after a screen rotation, receives the
 * queued commands in order. The strategy on each command decides whether it is kept for replay,
 * replaced by a newer one, or run only once.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.UnavailableFilter

class `EditUserFilterView$$State` : MvpViewState<EditUserFilterView>(), EditUserFilterView {

    /**
     * Every method here follows the same four steps. beforeApply runs first so that the command
     * enters the queue even when no view is attached.
     */
    override fun showProgress(isVisible: Boolean): Unit = ShowProgressCommand(isVisible).run {
        viewCommands.beforeApply(this)
        // When no view is attached, returning here skips afterApply, so a one-shot command stays
        // queued and runs when a view attaches.
        if (hasNotView()) return
        views.forEach { it.showProgress(isVisible) }
        // afterApply lets the strategy drop a one-shot command once it has reached a view;
        // commands of the replaced kind stay queued for replay.
        viewCommands.afterApply(this)
    }

    /**
     * Messages are one-shot, so a reattached view does not show a message again that it already
     * showed.
     */
    override fun showMessage(message: String): Unit = ShowMessageCommand(message).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(this)
    }

    override fun showSelectedUserFilter(name: String): Unit = ShowSelectedUserFilterCommand(name).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showSelectedUserFilter(name) }
        viewCommands.afterApply(this)
    }

    /**
     * Only the newest pair of lists is kept for replay, so a reattached view redraws from the
     * latest lists rather than from every earlier call.
     */
    override fun showFilterParams(filterList: List<ProductFilter>, unavailableFilters: List<UnavailableFilter>): Unit = ShowFilterParamsCommand(filterList, unavailableFilters).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showFilterParams(filterList, unavailableFilters) }
        viewCommands.afterApply(this)
    }

    override fun showFilterValues(filterList: List<ProductFilter>): Unit = ShowFilterValuesCommand(filterList).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showFilterValues(filterList) }
        viewCommands.afterApply(this)
    }

    /**
     * The result is one-shot: it is delivered once and not again after the view reattaches.
     */
    override fun setResult(userFilterResponse: UserFilterResponse): Unit = SetResultCommand(userFilterResponse).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.setResult(userFilterResponse) }
        viewCommands.afterApply(this)
    }

    override fun hideAllKeyboard(): Unit = HideAllKeyboardCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.hideAllKeyboard() }
        viewCommands.afterApply(this)
    }

    override fun onRemoveUserFilter(): Unit = OnRemoveUserFilterCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.onRemoveUserFilter() }
        viewCommands.afterApply(this)
    }

    /**
     * All three arguments are held in the command until it runs, so a dialog requested while no
     * view is attached opens with these values when a view attaches.
     */
    override fun showSaveUserFilterDialog(
        userFilter: LsrUserProductFilter,
        category: Category,
        productFilterResponse: ProductFilterResponse
    ): Unit = ShowSaveUserFilterDialogCommand(userFilter, category, productFilterResponse).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showSaveUserFilterDialog(userFilter, category, productFilterResponse) }
        viewCommands.afterApply(this)
    }

    /**
     * Enable and disable are separate command kinds, and each replaces only its own kind. After
     * disable and then enable, both stay queued in that order, and replay leaves the button
     * enabled.
     */
    override fun enableSaveButton(): Unit = EnableSaveButtonCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.enableSaveButton() }
        viewCommands.afterApply(this)
    }

    override fun disableSaveButton(): Unit = DisableSaveButtonCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.disableSaveButton() }
        viewCommands.afterApply(this)
    }

    /**
     * The tag and strategy class passed to ViewCommand match the annotation on
     * EditUserFilterView.showProgress, so replay behaves as the interface declares.
     */
    inner class ShowProgressCommand(val isVisible: Boolean) :
        ViewCommand<EditUserFilterView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EditUserFilterView) {
            view.showProgress(isVisible)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<EditUserFilterView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EditUserFilterView) {
            view.showMessage(message)
        }
    }

    inner class ShowSelectedUserFilterCommand(val name: String) :
        ViewCommand<EditUserFilterView>(
            "showSelectedUserFilter",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EditUserFilterView) {
            view.showSelectedUserFilter(name)
        }
    }

    /**
     * Both lists are held together, so a replayed call passes the same pair that was last sent.
     */
    inner class ShowFilterParamsCommand(
        val filterList: List<ProductFilter>,
        val unavailableFilters: List<UnavailableFilter>
    ) : ViewCommand<EditUserFilterView>(
        "showFilterParams",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.showFilterParams(filterList, unavailableFilters)
        }
    }

    inner class ShowFilterValuesCommand(val filterList: List<ProductFilter>) :
        ViewCommand<EditUserFilterView>(
            "showFilterValues",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: EditUserFilterView) {
            view.showFilterValues(filterList)
        }
    }

    inner class SetResultCommand(val userFilterResponse: UserFilterResponse) :
        ViewCommand<EditUserFilterView>(
            "setResult",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: EditUserFilterView) {
            view.setResult(userFilterResponse)
        }
    }

    /**
     * Commands without arguments still get their own class, so each can carry its own tag and
     * strategy.
     */
    inner class HideAllKeyboardCommand : ViewCommand<EditUserFilterView>(
        "hideAllKeyboard",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.hideAllKeyboard()
        }
    }

    inner class OnRemoveUserFilterCommand : ViewCommand<EditUserFilterView>(
        "onRemoveUserFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.onRemoveUserFilter()
        }
    }

    inner class ShowSaveUserFilterDialogCommand(
        val userFilter: LsrUserProductFilter,
        val category: Category,
        val productFilterResponse: ProductFilterResponse
    ) : ViewCommand<EditUserFilterView>(
        "showSaveUserFilterDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.showSaveUserFilterDialog(userFilter, category, productFilterResponse)
        }
    }

    inner class EnableSaveButtonCommand : ViewCommand<EditUserFilterView>(
        "enableSaveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.enableSaveButton()
        }
    }

    /**
     * apply runs when the queue replays this command to a newly attached view.
     */
    inner class DisableSaveButtonCommand : ViewCommand<EditUserFilterView>(
        "disableSaveButton",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditUserFilterView) {
            view.disableSaveButton()
        }
    }

}
