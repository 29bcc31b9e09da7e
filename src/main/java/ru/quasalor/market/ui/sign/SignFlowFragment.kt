/*
 * A flow fragment whose launchScreen is Screens.SignInScreen, read through the getter on each
 * access.
 */
package ru.quasalor.market.ui.sign

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SignFlowFragment : BaseFlowFragment() {
    override val launchScreen: SupportAppScreen get() = Screens.SignInScreen
}
