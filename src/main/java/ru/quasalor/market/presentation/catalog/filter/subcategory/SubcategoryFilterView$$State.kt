/*
 * Records the presenter's calls to SubcategoryFilterView and forwards them to whichever views are
 * attached, so a view that attaches later gets the state replayed. Each interface method wraps its
 * arguments in a command tagged with the method's name and registers it with viewCommands under
 * that method's strategy. It then calls every attached view. Count and list commands use
 * AddToEndSingleStrategy, so only the latest of each is kept. Messages use
 * OneExecutionStateStrategy and are dropped once shown.
 */
package ru.quasalor.market.presentation.catalog.filter.subcategory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.quasalor.market.entity.catalog.Category

class `SubcategoryFilterView$$State` : MvpViewState<SubcategoryFilterView>(), SubcategoryFilterView {

    inner class ShowProductCountCommand(val count: Int) : ViewCommand<SubcategoryFilterView>(
        "showProductCount", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SubcategoryFilterView) {
            view.showProductCount(count)
        }
    }

    inner class ShowCategoryListCommand(val items: List<Category>) : ViewCommand<SubcategoryFilterView>(
        "showCategoryList", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SubcategoryFilterView) {
            view.showCategoryList(items)
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SubcategoryFilterView>(
        "showMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubcategoryFilterView) {
            view.showMessage(message)
        }
    }

    override fun showProductCount(count: Int) {
        val command = ShowProductCountCommand(count)
        viewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, so the command stays queued
        // in viewCommands and is applied on the next attach.
        if (hasNotView()) return
        views.forEach {
            it.showProductCount(count)
        }
        viewCommands.afterApply(command)
    }

    override fun showCategoryList(items: List<Category>) {
        val command = ShowCategoryListCommand(items)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showCategoryList(items)
        }
        viewCommands.afterApply(command)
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
}
