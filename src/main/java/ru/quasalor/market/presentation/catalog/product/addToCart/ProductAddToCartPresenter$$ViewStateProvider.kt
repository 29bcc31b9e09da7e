/*
 * Moxy uses this provider to create the `ProductAddToCartView$$State` that queues and forwards
 * this presenter's view commands.
 */
package ru.quasalor.market.presentation.catalog.product.addToCart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProductAddToCartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProductAddToCartView$$State`()
    }
}
