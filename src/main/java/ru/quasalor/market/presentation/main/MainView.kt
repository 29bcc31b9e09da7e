/*
 * Declares what the main screen can be told, each call bound to a Moxy state strategy. The
 * strategy decides what a view that attaches later receives again. Contract, counts, progress,
 * error, content and contacts keep only their latest call, while the invalidations and messages
 * are delivered once.
 */
package ru.quasalor.market.presentation.main

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quasalor.market.entity.account.Contract

interface MainView : MvpView {

    /**
     * The tag strategy drops any earlier queued call with the same tag. So two calls made while no
     * view is attached replay only the second contract and logo.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showContract(contract: Contract?, logo: String?)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showCartCount(count: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showFavoritesCount(count: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showLoadCartProgress(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showLoadCartError(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showContent()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showContacts(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidateCatalog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun invalidateCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String?)

}
