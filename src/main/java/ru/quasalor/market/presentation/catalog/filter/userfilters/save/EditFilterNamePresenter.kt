/*
 * Backs the save-filter dialog. It holds the filter name, category and filter response it was
 * created with, and on save it either updates an existing user filter under a new name or creates
 * a new one through the filter interactor. The action is chosen by the current tab string, which
 * is set at start from the name and changed by onTabChanged. A success closes the dialog with a
 * success text, and errors go through the error handler to showMessage.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.save

import moxy.InjectViewState
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.FilterInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import javax.inject.Inject

@InjectViewState
class EditFilterNamePresenter @Inject constructor(
    private val name: String,
    private val category: Category,
    private val productFilterResponse: ProductFilterResponse,
    private val filterInteractor: FilterInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<EditFilterNameView>() {

    // Without an existing filter name only a new filter can be saved
    private var tab =
        if (name.isEmpty()) resourceManager.getString("filter_edit_new") else resourceManager.getString(
            "filter_edit_current"
        )

    /**
     * The tab is matched by its text against resource strings, so the caller must pass exactly one
     * of those strings.
     */
    fun onTabChanged(tab: String) {
        this.tab = tab
    }

    /**
     * If the tab matches neither string, a save click does nothing. When creating a new filter,
     * the name argument is not used.
     */
    fun onSaveClicked(name: String, newName: String) {
        when {
            tab == resourceManager.getString("filter_edit_current") -> {
                updateFilter(name, newName)
            }
            tab == resourceManager.getString("filter_edit_new") -> {
                saveFilter(newName)
            }
        }
    }
    /**
     * Sends the current filters under newName in place of selectedName. Progress is shown on
     * subscribe and hidden after either success or error.
     */
    private fun updateFilter(selectedName: String, newName: String) {
        (
            filterInteractor.updateUserFilter(
                selectedName,
                newName,
                category,
                productFilterResponse.filters
            )
                .doOnSubscribe {
                    viewState.showSaveProgress(true)
                }
                .doAfterTerminate {
                    viewState.showSaveProgress(false)
                }
                .subscribe({
                    // Closes the dialog with the success text and the returned result, it.
                    viewState.closeDialog(
                        resourceManager.getString("filter_list_apply_success"),
                        it
                    )
                }, {
                    // The handler turns the error into text, which the dialog then shows.
                    errorHandler.proceed(it) { message -> viewState.showMessage(message) }
                })
        ).connect()
    }

    /**
     * Same flow as updateFilter, but it creates a new filter and closes the dialog with a
     * different success text.
     */
    private fun saveFilter(newName: String) {
        (
            filterInteractor.createUserFilter(newName, category, productFilterResponse.filters)
                .doOnSubscribe {
                    viewState.showSaveProgress(true)
                }
                .doAfterTerminate {
                    viewState.showSaveProgress(false)
                }
                .subscribe({
                    viewState.closeDialog(
                        resourceManager.getString("save_filter_success_saved"),
                        it
                    )
                }, {
                    errorHandler.proceed(it) { message -> viewState.showMessage(message) }
                })
        ).connect()
    }

}
