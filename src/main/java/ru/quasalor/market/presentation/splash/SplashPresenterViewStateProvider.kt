package ru.quasalor.market.presentation.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each presenter gets a new state object, which records commands so it can replay them to
     * views attached later.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }

}
