/*
 * Declares the add-to-cart dialog's view calls and the Moxy strategy for each. Quantity and
 * progress keep their latest value for views that attach later, while the message and closing
 * calls run once.
 */
package ru.quasalor.market.presentation.catalog.product.addToCart

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.catalog.ProductMeasureUnit

interface ProductAddToCartView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuantity(quantity: String)

    /**
     * Only the latest visibility is replayed, so a reattached view sees the current state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAddToCartProgress(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog(measureUnit: ProductMeasureUnit)
}
