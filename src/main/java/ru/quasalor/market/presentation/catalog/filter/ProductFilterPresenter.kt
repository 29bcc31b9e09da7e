/*
 * Runs the product filter screen for one category. It keeps a working list of filters and their
 * chosen values, and it refreshes their definitions from the filter interactor. It uses the
 * current values to look up subcategories and then returns a result or moves to another screen.
 * Saved user filters are loaded by category, matched by name and written onto the working filters
 * before a refresh. Each refresh sends the filter parameters and values to the view, then picks
 * the save or remove button by comparing them with the selected saved filter. Every path changes
 * productFilters in place, so each call sees the values left by the previous one.
 */
package ru.quasalor.market.presentation.catalog.filter

import androidx.fragment.app.Fragment

import javax.inject.Inject

import moxy.InjectViewState

import ru.quasalor.market.Screens
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.entity.LsrProductFilterShort
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.UserFilterResponse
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

/**
 * The injected category scopes every interactor call, saved filter lookup and navigation target.
 */
@InjectViewState
class ProductFilterPresenter @Inject constructor(
    @ru.quasalor.market.di.ProductFilterResponse private val filter: Optional<ProductFilterResponse>,
    private val category: Category,
    private val catalogInteractor: CatalogInteractor,
    private val filterInteractor: FilterInteractor,
    private val resourceManager: ResourceManager,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler
) : BasePresenter<ProductFilterView>() {

    /**
     * The working filters with their current values; a val list that is cleared and refilled,
     * never replaced.
     */
    private val productFilters = mutableListOf<ProductFilter>()
    /**
     * Holds the last non-empty saved-filter response, or null when the category has none, which
     * also hides the saved-filter picker.
     */
    private var userFilters: UserFilterResponse? = null
    private var selectedUserFilter: LsrUserProductFilter? = null
    /**
     * Only ever assigned non-null lists in this class, which the !! in updateFilter depends on.
     */
    private var unavailableFilters: List<UnavailableFilter>? = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Seeds values from a response passed in by the caller, so the first updateFilter sends
        // them to the server and carries them onto the fresh definitions.
        if (filter.isPresented()) {
            filter.get().filters?.let {
                productFilters.clear()
                productFilters.addAll(it)
            }
            filter.get().unavailableFilters?.let {
                unavailableFilters = it
            }
        }
        updateFilter()
    }

    fun onApplyClicked() {
        val disposable = catalogInteractor.getSubcategoryList(category, productFilters)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({ response ->
                if (response != null && response.items != null) {
                    // Only one matching subcategory returns the filters to the caller and closes
                    // the screen; none or several show a message instead.
                    if (response.items!!.isEmpty()) {
                        viewState.showMessage(resourceManager.getString("category_by_filters_not_found"))
                    } else if (response.items!!.size == 1) {
                        viewState.setResult(ProductFilterResponse(productFilters, unavailableFilters))
                        router.exit()
                    } else {
                        viewState.showMessage(resourceManager.getString("category_by_filters_not_found"))

                    }
                } else {
                    // A null response or null item list is reported with a generic message.
                    viewState.showMessage(resourceManager.getString("empty_error"))
                }
            }, {
                errorHandler.proceed(it) { msg -> viewState.showMessage(msg) }
            })
        disposable.connect()
    }

    /**
     * Does nothing until getUserFilters has loaded a non-empty list; the target fragment is passed
     * to the next screen.
     */
    fun onFilterSelectClicked(target: Fragment) {
        userFilters?.let {
            router.navigateTo(Screens.UserFiltersScreen(it, category, target))
        }
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Fetches definitions for the current values, carries each old value onto the fetched filter
     * with the same id, then replaces the list. For example, if the old list has id 5 with a value
     * and id 7 with a value, and the fetch returns ids 5 and 9, id 5 keeps its value, id 9 starts
     * empty, and id 7 is dropped.
     */
    fun updateFilter() {
        viewState.showProgress(true)
        val disposable = filterInteractor.getFilterList(category, productFilters)
            .subscribe({
                if (it.filters != null) {
                    it.filters?.forEach { f ->
                        productFilters.find { filter -> filter.id == f.id }?.let { filter ->
                            f.value = filter.value
                        }
                    }
                    // The fetched objects replace the old ones, so the values must be copied
                    // before this clear.
                    productFilters.clear()
                    productFilters.addAll(it.filters!!)
                    // A missing list and an empty list both become a fresh empty list, which keeps
                    // the later !! from failing.
                    if (it.unavailableFilters == null || it.unavailableFilters!!.isEmpty()) {
                        unavailableFilters = mutableListOf()
                    } else {
                        unavailableFilters = it.unavailableFilters
                    }
                } else {
                    // When the response has no filters, the old unavailableFilters value is kept.
                    productFilters.clear()
                }
                viewState.showProgress(false)
                viewState.showFilterParams(productFilters, unavailableFilters!!)
                viewState.showFilterValues(productFilters)
                // Runs after the list is replaced, so the comparison uses the refreshed values.
                checkSaveButtonState()
            }, {
                viewState.showProgress(false)
                errorHandler.proceed(it) { msg -> viewState.showMessage(msg) }
            })
        disposable.connect()
    }

    /**
     * Resets the values and the saved-filter selection, then refetches so the view shows the
     * definitions for no values.
     */
    fun clearAllValues() {
        productFilters.forEach {
            it.value = null
        }
        unavailableFilters = mutableListOf()
        selectedUserFilter = null
        viewState.hideSelectedUserFilter()
        updateFilter()
    }

    /**
     * Uses the same lookup as onApplyClicked but moves forward: one subcategory opens its product
     * list, several open the subcategory filter screen, and each carries the current filters.
     */
    fun getFilteredCategories() {
        val disposable = catalogInteractor.getSubcategoryList(category, productFilters)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({ response ->
                if (response != null && response.items != null) {
                    if (response.items!!.isEmpty()) {
                        viewState.showMessage(resourceManager.getString("category_by_filters_not_found"))
                    } else if (response.items!!.size == 1) {
                        router.navigateTo(
                            Screens.ProductListScreen(
                                response.items!![0],
                                ProductFilterResponse(productFilters, unavailableFilters)
                            )
                        )
                    } else {
                        router.navigateTo(Screens.SubcategoryFilterScreen(response, ProductFilterResponse(productFilters, unavailableFilters)))
                    }
                } else {
                    viewState.showMessage(resourceManager.getString("empty_error"))
                }
            }, {
                errorHandler.proceed(it) { msg -> viewState.showMessage(msg) }
            })
        disposable.connect()
    }

    fun createUserFilter() {
        // The dialog receives the current filters and unavailable filters so they can be saved
        // under the category.
        viewState.showSaveUserFilterDialog(category, ProductFilterResponse(productFilters, unavailableFilters))
    }

    fun removeUserFilter() {
        // Does nothing without a selection; the saved filter is deleted by its name within the
        // category.
        selectedUserFilter?.let { it ->
            val disposable = filterInteractor.deleteUserFilter(it.name, category)
                .doOnSubscribe { viewState.showProgress(true) }
                .doAfterTerminate { viewState.showProgress(false) }
                .subscribe({
                    // Reloads the saved list, then clears the values and selection so the deleted
                    // filter is no longer applied.
                    getUserFilters()
                    clearAllValues()
                }, { error ->
                    errorHandler.proceed(error) { msg -> viewState.showMessage(msg) }
                })
            disposable.connect()
        }
    }

    /**
     * Name is the identity of a saved filter: after a reload the selection is looked up again by
     * name, and any values built from a filter that has vanished are cleared.
     */
    fun getUserFilters() {
        val disposable = filterInteractor.getUserFilterList(category)
            .subscribe({ response ->
                val filter = response.items
                // An empty or missing list clears both the stored response and the selection.
                if (filter.isNullOrEmpty()) {
                    userFilters = null
                    selectedUserFilter = null
                    viewState.hideSelectedUserFilter()
                } else {
                    userFilters = response
                    selectedUserFilter?.let { selectedFilter ->
                        selectedUserFilter = userFilters?.items?.find { userFilter -> userFilter.name == selectedFilter.name }
                        // The previously selected filter no longer exists
                        if (selectedUserFilter == null) {
                            clearAllValues()
                        }
                    }
                }
                // The picker is shown only while a non-empty saved list is held.
                viewState.showUserFilterView(userFilters != null)
            }, {
                errorHandler.proceed(it) { msg -> viewState.showMessage(msg) }
            })
        disposable.connect()
    }

    /**
     * Marks exactly the entries with the chosen name as selected, shows the name, and then
     * rebuilds the values from it.
     */
    fun onUserFilterSelected(selectedUserFilter: LsrUserProductFilter) {
        this.selectedUserFilter = selectedUserFilter
        userFilters?.items?.forEach {
            it.selected = it.name == selectedUserFilter.name
        }
        selectedUserFilter?.let {
            viewState.showUserFilterView(userFilters != null)
            viewState.showSelectedUserFilter(selectedUserFilter.name)
            applyUserFilterChanges()
        }
    }

    /**
     * Clears every value, then sets each working filter from the saved entry with the same id, and
     * finally refetches. Each case compares the type string with the lowercase enum name; for
     * example, RANGE matches "range".
     */
    private fun applyUserFilterChanges() {
        productFilters.forEach { it.value = null }
        unavailableFilters = mutableListOf()
        if (selectedUserFilter != null) {
            productFilters.forEach { productFilter ->
                selectedUserFilter?.values?.let { values ->
                    val lsrProductFilter = values.find { v -> v.id == productFilter.id }
                    lsrProductFilter?.let { lpf ->
                        try {
                            // The try sits inside the per-filter loop. A bad cast, a failed number
                            // parse, a missing min or max, or an empty list leaves that filter
                            // empty, and the rest are still applied.
                            when {
                                productFilter.type == ProductFilterType.VALUE.name.lowercase() -> {
                                    lpf.values?.let {
                                        // A value filter takes the first saved string as a float;
                                        // for example, "12.5" becomes 12.5f.
                                        productFilter.setValue(*arrayOf<Any>((it[0].value as String).toFloat()))
                                    }
                                }
                                productFilter.type == ProductFilterType.RANGE.name.lowercase() -> {
                                    lpf.values?.let {
                                        // A range filter takes min and max from the first saved
                                        // entry; either one missing throws, and the throw is
                                        // caught.
                                        productFilter.setValue(*arrayOf<Any>(it[0].min!!, it[0].max!!))
                                    }
                                }
                                productFilter.type == ProductFilterType.CHECKBOX.name.lowercase() -> {
                                    lpf.values?.let {
                                        if (it.isNotEmpty()) {
                                            // A first saved value of "true" marks a single
                                            // checkbox by setting the filter's own id; otherwise
                                            // all saved strings become the chosen options.
                                            if ((it[0].value as String) == true.toString()) {
                                                productFilter.setValue(productFilter.id)
                                            } else {
                                                productFilter.setValue(it.map { f -> f.value as String })
                                            }
                                        }
                                    }
                                }
                                productFilter.type == ProductFilterType.RADIOGROUP.name.lowercase() -> {
                                    lpf.values?.let {
                                        if (it.isNotEmpty()) {
                                            productFilter.setValue(it.map { f -> f.value as String })
                                        }
                                    }
                                }
                                productFilter.type == ProductFilterType.TOGGLE.name.lowercase() -> {
                                    lpf.values?.let {
                                        if (it.isNotEmpty()) {
                                            // Any saved entry turns the toggle on with the value
                                            // 1.
                                            productFilter.setValue(1)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed saved values are skipped
                        }
                    }
                }
            }
        }
        // The refetch runs even when nothing matched, so the view and buttons reflect the cleared
        // or restored values.
        updateFilter()
    }

    /**
     * Shows the remove button only when the selected saved values equal the current filters
     * converted to short form; filters whose conversion is null are left out. The list comparison
     * depends on order, so the same values in a different order show the save button.
     */
    private fun checkSaveButtonState() {
        selectedUserFilter?.values?.let {
            val lsrFilters = mutableListOf<LsrProductFilterShort>()
            productFilters.forEach { filter ->
                filter.toLsrProductFilterShort()?.let { lpfs ->
                    lsrFilters.add(lpfs)
                }
            }
            if (it == lsrFilters) {
                viewState.showRemoveButton()
            } else {
                viewState.showSaveButton()
            }
        } ?: viewState.showSaveButton()
    }

}
