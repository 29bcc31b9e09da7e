/*
 * Supplies the favorites tab as a flow fragment whose launch screen override returns
 * Screens.FavoriteMainScreen through a getter.
 */
package ru.quasalor.market.ui.favorite

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class FavoriteTabFragment : BaseFlowFragment() {
    override val launchScreen: SupportAppScreen
        get() = Screens.FavoriteMainScreen
}
