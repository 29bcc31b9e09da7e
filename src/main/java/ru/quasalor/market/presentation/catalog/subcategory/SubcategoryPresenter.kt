/*
 * Drives the subcategory screen for one injected category. On first attach it shows the category
 * and loads its child categories through CatalogInteractor, with progress shown during the request
 * and failures turned into messages by ErrorHandler; clicks turn into FlowRouter navigation.
 */
package ru.quasalor.market.presentation.catalog.subcategory

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class SubcategoryPresenter @Inject constructor(
    private val category: Category,
    private val catalogInteractor: CatalogInteractor,
    private val router: FlowRouter,
    internal val errorHandler: ErrorHandler
) : BasePresenter<SubcategoryView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showCategory(category)
        loadSubcategories()
    }

    fun onCategoryClicked(item: Category) {
        if (item.hasChilds) {
            // Navigates with a copy whose parent is this screen's category, leaving the clicked
            // item unchanged; items with children open another subcategory screen, others a
            // product list.
            router.navigateTo(Screens.SubcategoryScreens(item.copy().apply { this.parent = category }))
        } else {
            router.navigateTo(Screens.ProductListScreen(item.copy().apply { this.parent = category }, null))
        }
    }

    fun onSearchClicked() {
        router.navigateTo(Screens.SearchMainScreen)
    }

    fun onFilterByParametersClicked() {
        router.navigateTo(Screens.FilterScreen(category, null, null))
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun loadSubcategories() {
        catalogInteractor.getSubcategoryList(category, null)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({
                // A null item list shows nothing, so the view keeps whatever list it had.
                it.items?.let { viewState.showCategoryList(it) }
            }, {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            })
            .connect()
    }
}
