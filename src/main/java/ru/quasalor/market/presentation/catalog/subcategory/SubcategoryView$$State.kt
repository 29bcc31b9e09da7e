/*
 * Moxy view state for SubcategoryView, built by SubcategoryPresenter$$ViewStateProvider. Every
 * method follows one order: wrap the arguments in a command, register it with viewCommands, return
 * early if no view is attached, otherwise call each attached view and mark the command applied.
 * Category, list and progress commands keep only their latest call for views that attach later;
 * messages are delivered once.
 */
package ru.quasalor.market.presentation.catalog.subcategory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.catalog.Category

class `SubcategoryView$$State` : MvpViewState<SubcategoryView>(), SubcategoryView {
    override fun showCategory(category: Category) {
        val command = ShowCategoryCommand(category)
        // Registration comes first so a call made while no view is attached is still replayed on
        // attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCategory(category) }
        viewCommands.afterApply(command)
    }

    override fun showCategoryList(items: List<Category>) {
        val command = ShowCategoryListCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCategoryList(items) }
        viewCommands.afterApply(command)
    }

    override fun showProgress(isVisible: Boolean) {
        // With AddToEndSingleStrategy only the latest visibility survives, so a view attaching
        // after loading ends gets false, not a stale true.
        val command = ShowProgressCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(isVisible) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(message: String) : ViewCommand<SubcategoryView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        @JvmField val message = message
        override fun apply(view: SubcategoryView) {
            view.showMessage(message)
        }
    }

    inner class ShowProgressCommand(isVisible: Boolean) : ViewCommand<SubcategoryView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField val isVisible = isVisible
        override fun apply(view: SubcategoryView) {
            view.showProgress(isVisible)
        }
    }

    /**
     * Holds the list reference as given, so a later change to that list also changes what is
     * replayed.
     */
    inner class ShowCategoryListCommand(items: List<Category>) : ViewCommand<SubcategoryView>(
        "showCategoryList",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField val items = items
        override fun apply(view: SubcategoryView) {
            view.showCategoryList(items)
        }
    }

    inner class ShowCategoryCommand(category: Category) : ViewCommand<SubcategoryView>(
        "showCategory",
        AddToEndSingleStrategy::class.java
    ) {
        @JvmField val category = category
        override fun apply(view: SubcategoryView) {
            view.showCategory(category)
        }
    }
}
