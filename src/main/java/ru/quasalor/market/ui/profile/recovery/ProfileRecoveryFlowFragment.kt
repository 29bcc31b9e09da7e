/*
 * Flow fragment for password recovery that opens on the recovery password screen for a phone
 * number carried in its arguments; getInstance creates it with that argument set.
 */
package ru.quasalor.market.ui.profile.recovery

import androidx.core.os.bundleOf
import ru.quasalor.market.Screens
import ru.quasalor.market.ui._global.BaseFlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ProfileRecoveryFlowFragment : BaseFlowFragment() {

    /**
     * Read from the arguments on each access; throws IllegalArgumentException if the fragment was
     * built without getInstance, so no phone argument exists.
     */
    private val phone get() = arguments?.getString(KEY_PHONE) ?: throw IllegalArgumentException("Phone not found")

    override val launchScreen: SupportAppScreen get() =
            Screens.ProfileRecoveryPasswordScreen(phone)

    companion object {

        private const val KEY_PHONE = "Phone"

        fun getInstance(phone: String): ProfileRecoveryFlowFragment =
                ProfileRecoveryFlowFragment().apply {
                    arguments = bundleOf(
                            KEY_PHONE to phone
                    )
                }
    }
}
