/*
 * Handles the search entry screen's actions by delegating to the flow router: back leaves the
 * flow, and a query opens the result list.
 */
package ru.quasalor.market.presentation.search

import javax.inject.Inject
import moxy.InjectViewState
import ru.quasalor.market.Screens
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter

@InjectViewState
class SearchMainPresenter @Inject constructor(
        private val router: FlowRouter
) : BasePresenter<SearchMainView>() {

    fun onBackPressed() {
        router.exit()
    }

    /**
     * The query goes on as given, with no trimming or empty check here.
     */
    fun search(search: String) {
        router.navigateTo(Screens.SearchListScreen(search))
    }
}
