/*
 * Implements CatalogMainView by turning each call into a command object. The command is first
 * recorded in viewCommands. Then, if views are attached, it is applied to each of them and
 * reported back through afterApply. Calls made while no view is attached stay queued and are
 * replayed later according to the command's strategy. Three commands use AddToEndSingleStrategy,
 * which keeps only the latest command of its kind. showMessage uses OneExecutionStateStrategy,
 * which is dropped once applied.
 */
package ru.quasalor.market.presentation.catalog.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.catalog.Category

class `CatalogMainView$$State`: MvpViewState<CatalogMainView>(), CatalogMainView {

    override fun showLoadCategoryProgress(isVisible: Boolean) {
        val command = ShowLoadCategoryProgressCommand(isVisible)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded for replay and afterApply is skipped.
        if (hasNotView()) return
        views.forEach { it.showLoadCategoryProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showLoadCategoryError(errorMessage: String?) {
        val command = ShowLoadCategoryErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoadCategoryError(errorMessage) }
        viewCommands.afterApply(command)
    }

    override fun showCategoryList(items: List<Category>) {
        val command = ShowCategoryListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCategoryList(items) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    /**
     * The tag string matches the view method name.
     */
    inner class ShowLoadCategoryProgressCommand(val isVisible: Boolean): ViewCommand<CatalogMainView>("showLoadCategoryProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogMainView) {
            view.showLoadCategoryProgress(isVisible)
        }
    }

    inner class ShowLoadCategoryErrorCommand(val errorMessage: String?): ViewCommand<CatalogMainView>("showLoadCategoryError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogMainView) {
            view.showLoadCategoryError(errorMessage)
        }
    }

    inner class ShowCategoryListCommand(val items: List<Category>): ViewCommand<CatalogMainView>("showCategoryList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogMainView) {
            view.showCategoryList(items)
        }
    }

    /**
     * One-shot: a message is applied once and is not replayed to views that attach later.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<CatalogMainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogMainView) {
            view.showMessage(message)
        }
    }
}
