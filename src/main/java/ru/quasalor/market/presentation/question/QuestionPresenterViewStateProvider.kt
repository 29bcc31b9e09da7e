/*
 * Supplies Moxy with a fresh QuestionView$$State so QuestionPresenter's view calls can be queued
 * and replayed.
 */
package ru.quasalor.market.presentation.question

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `QuestionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QuestionView$$State`()
    }
}
