/*
 * Tab container fragment whose nested flow opens on the profile main screen defined in Screens.
 */
package ru.quasalor.market.ui.profile

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ProfileTabFragment : BaseFlowFragment() {

    override val launchScreen: SupportAppScreen
        get() = Screens.ProfileMainScreen
}
