/*
 * Flow container for password recovery, whose nested navigation starts on the recovery screen from
 * Screens.
 */
package ru.quasalor.market.ui.sign.recovery

import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SignRecoveryFlowFragment : BaseFlowFragment() {
    override val launchScreen: SupportAppScreen get() = Screens.SignRecoveryScreen
}
