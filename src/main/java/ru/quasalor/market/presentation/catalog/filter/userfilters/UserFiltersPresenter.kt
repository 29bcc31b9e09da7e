/*
 * Lets the user pick one saved product filter from a list and hand it back before leaving. The
 * list starts from the injected response, and onEditFilter can replace it after an edit. It is
 * kept in userFilters, whose objects get their selected flags set here. Every change ends in
 * showItems, which redraws the whole list.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters

import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.FilterInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class UserFiltersPresenter @Inject constructor(
    private val filters: UserFilterResponse,
    private val category: Category,
    private val filterInteractor: FilterInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<UserFiltersView>() {

    private var userFilters = listOf<LsrUserProductFilter>()

    override fun onFirstViewAttach() {
        filters.items?.also {
            userFilters = it
        }
        showItems()
    }

    /**
     * Selection is single and matched by name: tapping B among A, B and C leaves only B selected.
     * Two filters with the same name would both be selected.
     */
    fun onItemClicked(item: LsrUserProductFilter) {
        userFilters.forEach {
            it.selected = it.name == item.name
        }
        showItems()
    }

    fun onEditItemClicked(item: LsrUserProductFilter) {
        userFilters.forEach {
            it.selected = it.name == item.name
        }
        showItems()
    }

    fun onSelectClicked() {
        // The first selected filter goes to the view as the result before the screen exits; with
        // none selected, the screen just exits.
        userFilters.firstOrNull { it.selected }?.let {
            viewState.setResult(it)
            router.exit()
        } ?: router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun showItems() {
        // Each item is copied, so the view receives objects apart from the ones whose selected
        // flags change here.
        viewState.showFiltersList(userFilters.map { it.copy() }.toMutableList())
    }

    fun onEditFilter(userFilterResponse: UserFilterResponse) {
        userFilterResponse.items?.also {
            userFilters = it
            showItems()
        } ?: router.exit()

    }

    fun showEditFilter(lsrUserProductFilter: LsrUserProductFilter, target: Fragment) {
        router.navigateTo(Screens.EditFilterScreen(category, lsrUserProductFilter, target))
    }
}
