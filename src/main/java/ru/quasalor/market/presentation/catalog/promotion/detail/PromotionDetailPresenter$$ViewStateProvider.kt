/*
 * Supplies Moxy with a new PromotionDetailView$$State as the view state for
 * PromotionDetailPresenter.
 */
package ru.quasalor.market.presentation.catalog.promotion.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Провайдер ViewState
 */
class `PromotionDetailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionDetailView$$State`()
    }
}
