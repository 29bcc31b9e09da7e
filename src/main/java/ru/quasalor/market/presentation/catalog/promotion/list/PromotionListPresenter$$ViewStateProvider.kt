/*
 * Supplies Moxy with a new PromotionListView$$State as the view state for PromotionListPresenter.
 */
package ru.quasalor.market.presentation.catalog.promotion.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Провайдер ViewState
 */
class `PromotionListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionListView$$State`()
    }
}
