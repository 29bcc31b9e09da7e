/*
 * Saves a category's current product filters as a user filter, either by renaming an existing one
 * or by creating a new one. Progress and outcome are reported to SaveUserFilterView. The selected
 * tab, held as a resource string label, decides which interactor call onSaveClicked makes. Both
 * paths show progress on subscribe and hide it after termination. They then close the dialog with
 * a success text and the returned filter, or show an error message.
 */
package ru.quasalor.market.presentation.catalog.filter.userfilters.save

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.FilterInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class SaveUserFilterPresenter @Inject constructor(
    private val name: String,
    private val category: Category,
    private val productFilterResponse: ProductFilterResponse,
    private val filterInteractor: FilterInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) :
    BasePresenter<SaveUserFilterView>() {

    // Without an existing filter name only a new filter can be saved
    private var tab: String = if (name.isEmpty()) {
        resourceManager.getString("filter_edit_new")
    } else {
        resourceManager.getString("filter_edit_current")
    }

    fun onTabChanged(tab: String) {
        // Must receive the same resource strings used as the two labels, or onSaveClicked matches
        // neither branch.
        this.tab = tab
    }

    fun onSaveClicked(name: String, newName: String) {
        // Example: with an empty constructor name, tab starts as the filter_edit_new label, so
        // saveFilter(newName) runs and the name argument is ignored; an unmatched tab does
        // nothing.
        when (tab) {
            resourceManager.getString("filter_edit_current") -> {
                updateFilter(name, newName)
            }
            resourceManager.getString("filter_edit_new") -> {
                saveFilter(newName)
            }
        }

    }

    private fun updateFilter(name: String, newName: String) {
        val disposable = filterInteractor.updateUserFilter(name, newName, category, productFilterResponse.filters)
            .doOnSubscribe {
                viewState.showSaveProgress(true)
            }
            .doAfterTerminate {
                viewState.showSaveProgress(false)
            }
            .subscribe({
                viewState.closeDialog(resourceManager.getString("filter_list_apply_success"), it)
            }, {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            })
        disposable.connect()
    }

    private fun saveFilter(name: String) {
        val disposable = filterInteractor.createUserFilter(name, category, productFilterResponse.filters)
            .doOnSubscribe {
                viewState.showSaveProgress(true)
            }
            .doAfterTerminate {
                viewState.showSaveProgress(false)
            }
            .subscribe({
                viewState.closeDialog(resourceManager.getString("save_filter_success_saved"), it)
            }, {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            })
        disposable.connect()
    }
}
