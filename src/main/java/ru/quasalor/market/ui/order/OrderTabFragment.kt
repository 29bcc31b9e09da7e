/*
 * Flow fragment for the orders tab, returning the order main screen as its launchScreen each time
 * the getter is read.
 */
package ru.quasalor.market.ui.order

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class OrderTabFragment : BaseFlowFragment() {
    override val launchScreen: SupportAppScreen
        get() = Screens.OrderMainScreen
}
