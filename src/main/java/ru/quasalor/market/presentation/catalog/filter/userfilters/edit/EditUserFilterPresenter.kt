/*
 * Drives the screen for editing a saved user product filter in one category. On first attach it
 * shows the filter's name and runs loadFilter, which fetches the category's filter list.
 * applyUserFilterChanges then writes the saved values into those filters and calls updateFilter,
 * which fetches again and shows the result. productFilters and unavailableFilters are shared state
 * that each fetch rewrites. selectedUserFilter decides whether saved values are restored, while
 * currentUserName and userFilter.values decide the save button state. Saving opens a dialog;
 * removing deletes the filter, reloads the user filters and exits with them as the result.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.edit

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.entity.LsrProductFilterShort
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.ProductFilterType
import ru.quasalor.market.entity.catalog.UnavailableFilter
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.interactor.FilterInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.toLsrProductFilterShort

@InjectViewState
class EditUserFilterPresenter @Inject constructor(
    private val userFilter: LsrUserProductFilter,
    private val category: Category,
    private val catalogInteractor: CatalogInteractor,
    private val filterInteractor: FilterInteractor,
    private val resourceManager: ResourceManager,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler
) : BasePresenter<EditUserFilterView>() {

    /**
     * Source of the saved values for applyUserFilterChanges; clearAllValues sets it to null, so a
     * later restore would set nothing.
     */
    private var selectedUserFilter: LsrUserProductFilter? = null
    /**
     * Current filter definitions and their chosen values; the list object itself is kept while its
     * contents are replaced, and it is passed into every getFilterList request.
     */
    private val productFilters = arrayListOf<ProductFilter>()
    private var unavailableFilters: List<UnavailableFilter> = arrayListOf()
    /**
     * Name the user is about to save under; checkSaveButtonState compares it with userFilter.name,
     * so a rename alone can enable saving.
     */
    private var currentUserName: String = ""

    override fun onFirstViewAttach() {
        selectedUserFilter = userFilter

        viewState.showSelectedUserFilter(userFilter.name)
        currentUserName = userFilter.name
        loadFilter()
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Fetches filters without carrying old values over, then applyUserFilterChanges resets them
     * and restores them from the selected user filter. The progress indicator is hidden here, and
     * the second request in updateFilter shows it again.
     */
    fun loadFilter() {
        viewState.showProgress(true)
        filterInteractor.getFilterList(category, productFilters)
            .subscribe({ filter ->
                if (filter.filters != null) {
                    productFilters.clear()
                    productFilters.addAll(filter.filters!!)
                    // A null or empty list in the response becomes a new empty list, so
                    // unavailableFilters is never null.
                    unavailableFilters = if (filter.unavailableFilters.isNullOrEmpty())
                        arrayListOf()
                    else
                        filter.unavailableFilters!!
                } else {
                    productFilters.clear()
                    unavailableFilters = arrayListOf()
                }

                viewState.showProgress(false)
                viewState.hideAllKeyboard()
                viewState.showFilterParams(productFilters, unavailableFilters)
                applyUserFilterChanges()
            }, { error ->
                viewState.showProgress(false)
                errorHandler.proceed(error) { message -> viewState.showMessage(message) }
            }).connect()
    }

    /**
     * Fetches the filter list again for the current selection, shows values and recomputes the
     * save button. Unlike loadFilter, it keeps values by id and leaves selectedUserFilter alone.
     * Its error callback is EditUserFilterPresenterUpdateFilterClosure2 built with this presenter.
     */
    fun updateFilter() {
        viewState.showProgress(true)
        filterInteractor.getFilterList(category, productFilters).subscribe({ filter ->
            if (filter.filters != null) {
                // carry over values already chosen for filters that are still present
                for (pf in filter.filters!!) {
                    val oldPf = productFilters.firstOrNull { it.id == pf.id }
                    if (oldPf != null) {
                        pf.value = oldPf.value
                    }
                }
                productFilters.clear()
                productFilters.addAll(filter.filters!!)
                unavailableFilters = if (filter.unavailableFilters.isNullOrEmpty())
                    arrayListOf()
                else
                    filter.unavailableFilters!!
            } else {
                productFilters.clear()
                unavailableFilters = arrayListOf()
            }

            viewState.showProgress(false)
            viewState.hideAllKeyboard()
            viewState.showFilterParams(productFilters, unavailableFilters)
            // Called after showFilterParams, so the view gets the definitions before their values.
            viewState.showFilterValues(productFilters)
            checkSaveButtonState()
        }, EditUserFilterPresenterUpdateFilterClosure2(this)).connect()
    }

    /**
     * Empties every value and drops selectedUserFilter, then updateFilter fetches with an empty
     * selection. Because used is then empty, checkSaveButtonState disables saving whenever
     * userFilter.values is not null.
     */
    fun clearAllValues() {
        for (i in 0 until productFilters.size) {
            val productFilter = productFilters[i]
            productFilter.value = null
        }
        unavailableFilters = arrayListOf()
        selectedUserFilter = null
        updateFilter()
    }

    /**
     * Wraps the current productFilters and unavailableFilters in a ProductFilterResponse for the
     * save dialog, together with the original userFilter and category.
     */
    fun createUserFilter() {
        viewState.showSaveUserFilterDialog(userFilter, category, ProductFilterResponse(
            productFilters, unavailableFilters
        ))
    }

    /**
     * Deletes by the original filter name, not by currentUserName. On success it clears the local
     * values, then loads the category's remaining user filters, which closes the screen.
     */
    fun removeUserFilter() {
        filterInteractor.deleteUserFilter(userFilter.name, category)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({
                clearAllValues()
                getUserFilters()
            }, { e ->
                errorHandler.proceed(e) { message -> viewState.showMessage(message) }
            }).connect()
    }

    /**
     * Passes the fetched user filter list to the view as the result and leaves the screen; on
     * error the screen stays open and a message is shown.
     */
    fun getUserFilters() {
        filterInteractor.getUserFilterList(category).subscribe({ filters ->
            viewState.setResult(filters)
            router.exit()
        }, { error ->
            errorHandler.proceed(error) { message -> viewState.showMessage(message) }
        }).connect()
    }

    /**
     * Runs after each loadFilter. All values are set to null first so that only saved ones remain.
     * Each filter whose id has an entry in selectedUserFilter.values then gets that entry
     * according to its type, and updateFilter fetches again with those values.
     */
    private fun applyUserFilterChanges() {
        for (pf in productFilters) {
            pf.value = null
        }
        unavailableFilters = arrayListOf()
        if (selectedUserFilter != null) {
            // restore the saved values of the selected user filter according to each filter's type
            for (productFilter in productFilters) {
                val lpfs = selectedUserFilter?.values?.firstOrNull { it.id == productFilter.id }
                if (lpfs != null) {
                    try {
                        // Types are compared with the lowercase enum names, so a filter of type
                        // "range" matches RANGE; any other type string leaves the value null. For
                        // VALUE, a saved first entry of "12.5" becomes 12.5f.
                        when (productFilter.type) {
                            ProductFilterType.VALUE.name.lowercase() -> lpfs.values?.let {
                                productFilter.setValue(*arrayOf<Any>((it[0].value as String).toFloat()))
                            }
                            // RANGE uses only the first saved entry's min and max; a missing bound
                            // throws, and the catch below absorbs it.
                            ProductFilterType.RANGE.name.lowercase() -> lpfs.values?.let {
                                productFilter.setValue(
                                    *arrayOf<Any>(
                                        it[0].min!!,
                                        it[0].max!!
                                    )
                                )
                            }
                            // CHECKBOX, and RADIOGROUP below, take the value of every saved entry
                            // as a list of strings.
                            ProductFilterType.CHECKBOX.name.lowercase() -> if (lpfs.values != null && lpfs.values.isNotEmpty()) productFilter.setValue(
                                lpfs.values.map { it.value as String }
                            )
                            ProductFilterType.RADIOGROUP.name.lowercase() -> if (lpfs.values != null && lpfs.values.isNotEmpty()) productFilter.setValue(
                                lpfs.values.map { it.value as String }
                            )
                            // TOGGLE stores 1 whenever any saved entry exists, whatever that entry
                            // holds.
                            ProductFilterType.TOGGLE.name.lowercase() -> if (lpfs.values != null && lpfs.values.isNotEmpty()) productFilter.setValue(
                                1
                            )
                        }
                    } catch (e: Exception) {
                        // a malformed saved value leaves the filter empty
                    }
                }
            }
        }
        updateFilter()
    }

    /**
     * Enables saving when the user filter has no saved values. Otherwise it converts each current
     * filter with toLsrProductFilterShort, skips null results, and disables saving if nothing is
     * selected, or if the list equals the saved values and the name is unchanged. Example: the
     * same values with the name changed from A to B enable the button.
     */
    private fun checkSaveButtonState() {
        val prevUsedFilters = userFilter.values
        if (prevUsedFilters != null) {
            val used = arrayListOf<LsrProductFilterShort>()

            for (productFilter in productFilters) {
                val lpfs = productFilter.toLsrProductFilterShort()
                if (lpfs != null) {
                    used.add(lpfs)
                }
            }

            // Uses list equality, so the same entries in a different order count as a change.
            if (
                (prevUsedFilters == used && currentUserName == userFilter.name) ||
                used.isEmpty()
            ) {
                viewState.disableSaveButton()
            } else {
                viewState.enableSaveButton()
            }
        } else {
            viewState.enableSaveButton()
        }
    }

    /**
     * Only records the name and recomputes the button state; nothing is saved here.
     */
    fun saveNewFilterName(name: String) {
        currentUserName = name
        checkSaveButtonState()
    }
}
