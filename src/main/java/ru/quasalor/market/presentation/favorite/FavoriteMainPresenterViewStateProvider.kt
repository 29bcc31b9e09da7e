/*
 * Supplies Moxy with a new FavoriteMainView$$State each time it asks for this presenter's view
 * state.
 */
package ru.quasalor.market.presentation.favorite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavoriteMainPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoriteMainView$$State`()
    }

}
