/*
 * Flow fragment for the catalog tab that starts on the catalog main screen; invalidateCatalog
 * resets its navigator to that same launch screen.
 */
package ru.quasalor.market.ui.catalog

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.quasalor.market.util.setLaunchScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CatalogTabFragment : BaseFlowFragment() {
    override val launchScreen: SupportAppScreen get() = Screens.CatalogMainScreen

    fun invalidateCatalog() {
        navigator.setLaunchScreen(launchScreen)
    }
}
