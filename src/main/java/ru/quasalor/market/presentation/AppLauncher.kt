/*
 * coldStart clears the navigation stack and makes the splash screen its root; onLaunch does
 * nothing.
 */
package ru.quasalor.market.presentation

import javax.inject.Inject
import ru.quasalor.market.Screens
import ru.terrakok.cicerone.Router

class AppLauncher @Inject constructor(
    private val router: Router
) {

    fun onLaunch() {
    }

    fun coldStart() {
        router.newRootScreen(Screens.SplashScreen)
    }
}
