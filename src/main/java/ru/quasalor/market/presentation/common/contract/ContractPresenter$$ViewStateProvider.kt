/*
 * Supplies Moxy with the view state for ContractPresenter, building a new ContractView$$State on
 * each call.
 */
package ru.quasalor.market.presentation.common.contract

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ContractPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ContractView$$State`()
    }
}
