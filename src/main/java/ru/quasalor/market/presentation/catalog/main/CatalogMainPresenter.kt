/*
 * Drives the catalog main screen. On first attach it loads promotions and then loads categories
 * whether or not that load succeeded. It routes category taps to the promotion, subcategory or
 * product list screens. Both loads report through the same progress and error view calls, so the
 * spinner stays on across the whole chain. When promotionInteractor.hasPromotion is true, the
 * category list gets an extra promotions tile in front. Every subscription is passed to connect()
 * from BasePresenter.
 */
package ru.quasalor.market.presentation.catalog.main

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.interactor.CatalogInteractor
import ru.quasalor.market.model.interactor.PromotionInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler

@InjectViewState
class CatalogMainPresenter @Inject constructor(
    private val promotionInteractor: PromotionInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val router: FlowRouter,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler): BasePresenter<CatalogMainView>() {

    /**
     * Only the first attach starts loading. Views that attach later get the last progress, error
     * and list from the view state.
     */
    override fun onFirstViewAttach() {
        initialLoadPromotionList()
    }

    /**
     * Reloads only the categories. Promotions are not fetched again here, so the tile depends on
     * whatever hasPromotion reports now.
     */
    fun refresh() {
        initialLoadCategoryList()
    }

    fun onCategoryClicked(category: Category) {
        // The promo check comes first, so the synthetic tile always opens the promotion list,
        // whatever its other flags say.
        if (category.isPromoCategory) {
            router.navigateTo(Screens.PromotionListScreen)
        } else if (category.hasChilds) {
            // The next screen gets a copy whose parent is the tapped category itself, not the
            // copy.
            router.navigateTo(Screens.SubcategoryScreens(category.copy().also { it.parent = category }))
        } else {
            router.navigateTo(Screens.ProductListScreen(category.copy().also { it.parent = category }, null))
        }
    }

    private fun initialLoadCategoryList() {
        // On subscribe this shows progress and clears any earlier error. After success or failure
        // it hides progress.
        catalogInteractor.getCategoryList()
            .doOnSubscribe { viewState.showLoadCategoryProgress(true) }
            .doOnSubscribe { viewState.showLoadCategoryError(null) }
            .doAfterTerminate { viewState.showLoadCategoryProgress(false) }
            .subscribe({ categories ->
                if (promotionInteractor.hasPromotion) {
                    // Copying into an ArrayList lets the tile be inserted at index 0, so it shows
                    // first, without altering the received list.
                    viewState.showCategoryList(ArrayList(categories).also { list ->
                        list.add(0, Category(
                            "promotions",
                            resourceManager.getString("promotion_category_title"),
                            false,
                            promotionInteractor.getPromoIcon()
                        ).also { it.isPromoCategory = true })
                    })
                } else {
                    viewState.showCategoryList(categories)
                }
            }, { error ->
                errorHandler.proceed(error) { message ->
                    viewState.showLoadCategoryError(message)
                    // The same message is kept as the error state and also shown once as a
                    // transient message.
                    viewState.showMessage(message)
                }
            }).connect()
    }

    private fun initialLoadPromotionList() {
        // The promotion result itself is discarded here. Only the fact that the load finished is
        // used, to start the category load.
        promotionInteractor.getPromotionList(null)
            .doOnSubscribe { viewState.showLoadCategoryProgress(true) }
            .doOnSubscribe { viewState.showLoadCategoryError(null) }
            .doAfterTerminate { viewState.showLoadCategoryProgress(false) }
            .subscribe({
                initialLoadCategoryList()
            }, {
                // Promotion load errors are ignored: the categories load without the promotions tile
                initialLoadCategoryList()
            }).connect()
    }

    fun onBackPressed() {
        router.exit()
    }

    fun onSearchClicked() {
        router.navigateTo(Screens.SearchMainScreen)
    }

}
