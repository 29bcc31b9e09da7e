/*
 * Presents the subcategories of a category response it already holds, along with that response's
 * product count, and routes onward from them. Nothing is loaded here: onFirstViewAttach pushes the
 * count and the items into the view state. The click and back handlers only drive the flow router.
 */
package ru.quasalor.market.presentation.catalog.filter.subcategory

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.CategoryListResponse
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class SubcategoryFilterPresenter @Inject constructor(
    private val categoryListResponse: CategoryListResponse,
    private val productFilter: ProductFilterResponse,
    private val catalogInteractor: CatalogInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler
) : BasePresenter<SubcategoryFilterView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProductCount(categoryListResponse.productsCount)
        loadSubcategories()
    }

    /**
     * The product filter given at construction goes along with the tapped category, so the product
     * list opens under the same filter.
     */
    fun onCategoryClicked(item: Category) {
        router.navigateTo(Screens.ProductListScreen(item, productFilter))
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun loadSubcategories() {
        // A null items field shows no list at all, while the product count set just before still
        // stands.
        categoryListResponse.items?.let { categories ->
            viewState.showCategoryList(categories)
        }
    }

    fun clearFilter() {
        router.backTo(null)
    }

}
