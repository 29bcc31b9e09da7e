/*
 * Defines the cart screen's view contract, used by its presenter. Cart, suggestion and
 * order-progress calls are stored and replayed to a recreated view. A message is delivered once.
 */
package ru.quasalor.market.presentation.cart.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quasalor.market.entity.cart.Cart

interface CartMainView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCart(cart: Cart)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuggestions(cart: Cart)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSuggestions()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCreateOrderProgress(isVisible: Boolean)
    /**
     * OneExecutionStateStrategy keeps a message from reappearing after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
