/*
 * Defines the calls a presenter makes to show one product: its details, cart quantity, favorite
 * flag, suggestions, and the load, error and progress states. Moxy records these calls so it can
 * replay them to a view that attaches later.
 */
package ru.quasalor.market.presentation.catalog.product.detail

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.catalog.ProductFull
import ru.quasalor.market.entity.catalog.ProductShort

/**
 * Unless a method overrides it, only the latest call of each method is kept and replayed to a
 * newly attached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProductDetailsView: MvpView {
    fun showProductFull(productFull: ProductFull)
    fun showCartQuantity(productShort: ProductShort)
    fun showLoadFullProductProgress(isVisible: Boolean)
    fun showLoadFullProductError(isVisible: Boolean)
    fun showChangeFavoriteProgress(isVisible: Boolean)
    /**
     * The dialog and messages are delivered once and are not replayed after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChangeQuantityDialog(productShort: ProductShort, productFull: ProductFull)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
    fun showFavorite(isFavorite: Boolean)
    fun showSuggestions(list: List<ProductShort>)
    fun hideSuggestions()
}
