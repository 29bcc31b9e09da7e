/*
 * A cart tab flow fragment that starts at the cart main screen, and that invalidateCart passes
 * back to the navigator through setLaunchScreen.
 */
package ru.quasalor.market.ui.cart

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.quasalor.market.util.setLaunchScreen
import ru.terrakok.cicerone.android.support.SupportAppScreen

class CartTabFragment : BaseFlowFragment() {

    override val launchScreen: SupportAppScreen = Screens.CartMainScreen

    fun invalidateCart() {
        navigator.setLaunchScreen(launchScreen)
    }
}
